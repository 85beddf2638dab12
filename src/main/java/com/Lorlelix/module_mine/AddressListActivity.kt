/*
 * Lists the user's shipping addresses and lets them be deleted, edited, added or picked. The list
 * comes from AddressViewModel's LiveData and is handed to AddressAdapter. Long-pressing an item
 * confirms the delete and then calls delAddress. The edit icon and the add button both open the
 * edit-address route with request code 100, and a RESULT_OK on that code reloads the list through
 * getData. When source is "order", tapping an item returns its model as the "addressInfoModel"
 * extra and closes the screen.
 */
package com.Lorlelix.module_mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.AddressAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityAddressListBinding
import com.Lorlelix.dialog.ConfirmDialog
import com.Lorlelix.module_mine.vm.AddressViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_EDIT_ADDRESS
import com.Lorlelix.widget.AppBar

class AddressListActivity : BaseActivity() {
    private lateinit var binding: ActivityAddressListBinding

    /**
     * A plain public field, so the injector class can assign it directly. While it stays "",
     * tapping an item does nothing.
     */
    @JvmField
    var source: String = ""
    private val addressAdapter = AddressAdapter()
    private val vm by viewModels<AddressViewModel>()

    override fun buildAppBar(): AppBar? {
        return AppBar(this).apply { setTitle("收货地址") }
    }


    override fun init() {
        binding.recyclerAddress.layoutManager = LinearLayoutManager(this)
        binding.recyclerAddress.adapter = addressAdapter
        // Clicks on a child view reach the child-click listener only for ids registered here.
        addressAdapter.addChildClickViewIds(R.id.iv_edit)
        // The position is captured on press, but deletion runs only when the dialog's positive
        // button is chosen.
        addressAdapter.setOnItemLongClickListener { _, _, position ->
            ConfirmDialog.show(this, "是否删除该地址", onPositiveClick = {
                vm.delAddress(addressAdapter.data[position].id)
            })
            // Returning true consumes the long press.
            true
        }
        addressAdapter.setOnItemClickListener { _, _, position ->
            if (source == "order") {
                val intent = Intent()
                // The model can be put as an extra because it is Serializable, the same type the
                // edit bundle stores with putSerializable.
                intent.putExtra("addressInfoModel", addressAdapter.data[position])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        addressAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_edit) {
                val bundle = Bundle()
                bundle.putSerializable("addressInfoModel", addressAdapter.data[position])
                // Passing the model prefills the editor. The add button opens the same route
                // without a bundle.
                Navigation.navigateForResult(
                    ROUTE_EDIT_ADDRESS,
                    bundle,
                    context = this,
                    rc = 100
                )
            }
        }

        // This layout is shown when setList receives an empty list.
        addressAdapter.setEmptyView(R.layout.layout_empty)



        binding.tvAddAddress.setOnClickListener {
            Navigation.navigateForResult(
                ROUTE_EDIT_ADDRESS,
                context = this,
                rc = 100
            )
        }

    }

    override fun getData() {
        vm.getAddressList()
    }

    override fun observerData() {
        super.observerData()
        vm.addressListLiveData.observe(this) {
            addressAdapter.setList(it)
        }
    }

    override fun setView(): View {
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 100 with RESULT_OK triggers a reload, so a cancelled edit leaves the list as
        // it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getData()
        }

    }

    override fun setupSkeletonLayoutRes(): Int {
        return R.layout.layout_address_skeleton
    }
}
