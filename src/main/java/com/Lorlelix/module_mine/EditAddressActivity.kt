/*
 * Lets the user create or edit a delivery address: the form is filled from addressInfoModel, the
 * region is picked from a three-level list parsed from a bundled JSON asset, and a name and number
 * can be copied from the device contacts. Address tags arrive from EditAddressViewModel as
 * LiveData and are redrawn as a row of single-choice CheckedTextViews, with a trailing add entry
 * that opens a text editor whose result passes through tagLauncher. Saving hands every form value,
 * the chosen tag id and the existing address id to the view model. A true edit result returns
 * RESULT_OK and closes the screen. The region text and the initially checked tag are both derived
 * from addressInfoModel.
 */
package com.Lorlelix.module_mine

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.provider.ContactsContract
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.children
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityEditAddressBinding
import com.Lorlelix.dialog.ConfirmDialog
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.model.AddressTagModel
import com.Lorlelix.model.AreaData
import com.Lorlelix.model.AreaModel
import com.Lorlelix.module_mine.vm.EditAddressViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.widget.AppBar
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson

class EditAddressActivity : BaseActivity() {

    companion object {
        /**
         * Request code passed when launching the contact picker and checked again in
         * onActivityResult to route its result.
         */
        const val REQUEST_SELECT_CONTACT = 100
    }

    private val viewModel: EditAddressViewModel by viewModels()

    lateinit var binding: ActivityEditAddressBinding

    /**
     * Province, city and area lists parsed from the asset in init; the picker and getAreaText both
     * index into it, so it must be loaded before either runs.
     */
    lateinit var areaModel: AreaModel

    @JvmField
    var addressInfoModel: AddressInfoModel? = null

    /**
     * Registered as a field so the launcher exists before the activity starts; the typed tag name
     * comes back under "result".
     */
    private val tagLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Empty input is ignored, while names over six characters or matching an existing tag
        // title are rejected with a toast, so only a new short name reaches editAddressTag.
        it.data?.getStringExtra("result")?.let { name ->
            if (name.isEmpty()) return@registerForActivityResult
            if (name.length > 6) {
                showToast("最多输入六位")
                return@registerForActivityResult
            }
            viewModel.addressTagsLiveData.value?.find { model ->
                model.title == name
            }?.let {
                showToast("该标签已存在，请勿重复添加")
                return@registerForActivityResult
            }

            viewModel.editAddressTag(name, null)
        }
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            // The title prefix depends only on whether an existing address was passed in.
            setTitle("${if (addressInfoModel == null) "新建" else "编辑"}收货人")
        }
    }

    override fun observerData() {
        super.observerData()
        // Only a true result closes the screen; false leaves the form open.
        viewModel.editResultData.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.addressTagsLiveData.observe(this) { tags ->
            // trailing "+" entry (no id) opens the editor for a new tag
            val models = tags + AddressTagModel(null, "+", null)

            // The whole row is rebuilt on each emission, so any selection the user made is reset
            // to the tag matching the saved address_tab_id.
            binding.layoutTags.removeAllViews()
            for (model in models) {
                val view = CheckedTextView(this)
                view.text = model.title
                view.minWidth = SizeUtil.dp2px(75f).toInt()
                view.minHeight = SizeUtil.dp2px(28f).toInt()
                view.gravity = Gravity.CENTER
                view.tag = model
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                view.setBackgroundResource(R.drawable.selector_address_tag)

                view.isChecked = model.id == addressInfoModel?.address_tab_id

                // Only real tags, which carry an id, can be deleted by long press, and the delete
                // runs only from the dialog's confirm callback.
                if (model.id != null) {
                    view.setOnLongClickListener {
                        ConfirmDialog.show(this, "是否删除该标签") {
                            viewModel.delAddressTag(model.id)
                        }
                        true
                    }
                }

                view.setOnClickListener {
                    val tagModel = it.tag as AddressTagModel
                    // The id-less entry opens the common edit screen instead of toggling.
                    if (tagModel.id == null) {
                        val intent = Navigation.generateCommonEditIntent(
                            this, "新增标签", "输入标签", ""
                        )
                        tagLauncher.launch(intent)
                    } else {
                        it as CheckedTextView
                        // Tapping a checked tag unchecks it, leaving none selected.
                        if (it.isChecked) {
                            it.toggle()
                        } else {
                            // only one tag can be selected at a time
                            binding.layoutTags.children.forEach { child ->
                                if (child is CheckedTextView) {
                                    child.isChecked = false
                                }
                            }
                            it.toggle()
                        }
                    }
                }
                binding.layoutTags.addView(view)
            }
        }
    }

    override fun getData() {
        super.getData()
        // Tags and areas are requested together; the tag row appears only once addressTagsLiveData
        // emits.
        viewModel.getAddressTags()
        viewModel.getArea()
    }

    override fun setView(): View {
        binding = ActivityEditAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        viewModel.attachView(this)
        // The asset is read and parsed on the calling thread before any listener or
        // setupEditAddressInfo can touch areaModel.
        val json = assets.open("area.json").bufferedReader().use { it.readText() }
        areaModel = Gson().fromJson(json, AreaModel::class.java)

        binding.tvContactList.setOnClickListener {
            val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            if (contactPickerIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(contactPickerIntent, REQUEST_SELECT_CONTACT)
            }
        }

        binding.tvSave.setOnClickListener {
            val address = binding.etAddress.text.toString()
            val area = binding.tvArea.text.toString()
            val contact = binding.etContact.text.toString()
            val phone = binding.etPhone.text.toString()
            val isDefault = binding.switchDefault.isChecked
            // Null when no tag is checked, or when the checked entry has no id.
            val tagId = getSelectedTag()

            viewModel.editAddress(
                address,
                area,
                contact,
                phone,
                isDefault,
                tagId,
                addressInfoModel?.id?.toString()
            )
        }

        binding.tvArea.setOnClickListener {
            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, _ ->
                val province = areaModel.provinceData!![options1]
                val city = areaModel.cityData!![options1][options2]
                val area = areaModel.areaData!![options1][options2][options3]
                binding.tvArea.text = listOf(province.label, city.label, area.label).joinToString("-")
            })
                .setTitleBgColor(Color.parseColor("#1a1a1a"))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTextColorCenter(Color.WHITE)
                .setBgColor(Color.parseColor("#1a1a1a"))
                .build<AreaData>().apply {
                    setPicker(
                        areaModel.provinceData,
                        areaModel.cityData,
                        areaModel.areaData
                    )
                }
            pvOptions.show()
        }
        // Runs after areaModel is loaded because getAreaText reads it.
        setupEditAddressInfo()
    }

    private fun getSelectedTag(): String? {
        var result: String? = null
        // Stops at the first checked view, which the click handler keeps as the only one.
        for (child in binding.layoutTags.children) {
            if (child is CheckedTextView && child.isChecked) {
                val tagModel = child.tag as AddressTagModel
                tagModel.id?.let {
                    result = it.toString()
                }
                break
            }
        }
        return result
    }

    private fun setupEditAddressInfo() {
        addressInfoModel?.let{
            binding.etContact.setText(it.consignee)
            binding.etPhone.setText(it.phone)
            binding.etAddress.setText(it.address)
            // The default flag arrives as a string; only "1" turns the switch on.
            binding.switchDefault.isChecked = it.is_default == "1"
            binding.tvArea.text = getAreaText()
        }
    }

    private fun getAreaText(): CharSequence {
        val list = mutableListOf<String>()
        addressInfoModel?.let { model ->
            areaModel.provinceData?.forEach {
                if (it.value == model.province_id){
                    list.add(it.label ?: "")
                }
            }
            areaModel.cityData?.flatten()?.forEach {
                if (it.value == model.city_id){
                    list.add(it.label ?: "")
                }
            }
            areaModel.areaData?.flatten()?.flatten()?.forEach {
                if (it.value == model.area_id){
                    list.add(it.label ?: "")
                }
            }
        }
        return list.joinToString("-")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_CONTACT && resultCode == RESULT_OK) {
            // A cancelled pick, missing URI or null query result leaves the form unchanged.
            val contactUri = data?.data ?: return
            val cursor: Cursor = contentResolver.query(contactUri, null, null, null, null) ?: return
            cursor.use {
                if (it.moveToFirst()) {
                    // getColumnIndex returns -1 for an absent column, which is skipped rather than
                    // read.
                    val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    if (numberIndex != -1) {
                        val number = it.getString(numberIndex)
                        if (!number.isNullOrEmpty()) {
                            // Spaces are stripped, so "12 34 56" becomes "123456".
                            binding.etPhone.setText(number.replace(" ", ""))
                        }
                    }
                    val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    if (nameIndex != -1) {
                        val name = it.getString(nameIndex)
                        // A null or empty display name keeps whatever contact text is already entered.
                        if (!name.isNullOrEmpty()) {
                            binding.etContact.setText(name)
                        }
                    }
                }
            }
        }
    }
}
