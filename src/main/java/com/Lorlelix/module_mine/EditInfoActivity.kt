/*
 * Collects avatar, sex, birthday, nickname and a password entered twice, then submits them
 * together as one map. The avatar is picked, uploaded through the view model, and its uploaded URL
 * comes back through uploadFileData, which both draws the avatar and supplies its value on submit.
 * Nickname and both passwords round-trip through a shared edit screen whose "result" extra is
 * written back into the row text. Sex and birthday use local pickers. Apart from the avatar, the
 * row texts are the only place these values are kept, so the confirm handler reads them back from
 * the views.
 */
package com.Lorlelix.module_mine

import android.graphics.Color
import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityEditInfoBinding
import com.Lorlelix.dialog.PickerDialog
import com.Lorlelix.module_mine.vm.EditInfoViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.circleAvatarOptions
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.util.Calendar
import java.util.Date

/**
 * @Description:编辑个人信息
 */
class EditInfoActivity: BaseActivity() {
    private lateinit var binding: ActivityEditInfoBinding
    private val vm: EditInfoViewModel by viewModels()
    /**
     * The picker's callback value is used as an index into this list, and on submit the shown text
     * "女" becomes "0" while any other text becomes "1", so reordering this list does not change
     * the codes sent.
     */
    private val sexList = mutableListOf("女","男")

    /**
     * Launchers are created as fields because the activity-result API must be registered before
     * the activity is started; registering inside a click listener would throw.
     */
    private val nickNameLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK){
            // A missing extra yields null, which empties the row, and an empty nickname is then
            // rejected on submit.
            val nickName = result.data?.getStringExtra("result")
            binding.sectionNickname.sectionContentText.text = nickName
        }
    }

    private val pwdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK){
            val pwd = result.data?.getStringExtra("result")
            binding.sectionPwd.sectionContentText.text = pwd
        }
    }

    /**
     * Its text is compared only with the password row on submit, so this launcher alone decides
     * whether the two match.
     */
    private val pwdConfirmLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK){
            val pwd = result.data?.getStringExtra("result")
            binding.sectionPwdConfirm.sectionContentText.text = pwd
        }
    }

    override fun setView(): View {
        // binding is lateinit, so any view access before this assignment throws.
        binding = ActivityEditInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observerData() {
        super.observerData()
        // Fires on each upload result; submit reads the same value, so an avatar counts only once
        // an upload has come back with a non-empty fullurl.
        vm.uploadFileData.observe(this){
            Glide.with(this)
                .load(it.fullurl)
                .apply(circleAvatarOptions)
                .into(binding.ivAvatar)
        }
    }

    private fun configAvatar() {
        binding.ivAvatar.setOnClickListener {
            Navigation.navigateToActivityPictureSelector(this,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // 结果回调
                        if (result == null || result.size != 1){
                            return
                        }
                        // The compressed copy is what gets uploaded, not the original file.
                        val path = result[0].compressPath
                        vm.uploadFile(path)
                    }

                    override fun onCancel() {
                        // 取消
                    }
                })
        }
    }

    private fun configSex(){
        binding.sectionSex.setOnClickListener {
            PickerDialog.show(this,sexList){
                binding.sectionSex.sectionContentText.text =  sexList[it]
            }
        }
    }

    private fun configBirthDay(){
        binding.sectionBirthday.setOnClickListener {
            val currentCalendar = Calendar.getInstance()
            // Opens on the date already shown, so a formatDate result must parse back through
            // parseDate; an empty or unparsable row falls back to today.
            val date = DateUtil.parseDate(binding.sectionBirthday.sectionContentText.text.toString())?: Date()
            currentCalendar.time = date
            TimePickerBuilder(this) { selectedDate, _ ->
                val text = DateUtil.formatDate(selectedDate.time)
                binding.sectionBirthday.sectionContentText.text = text
            }.setDate(currentCalendar)
                .setTitleBgColor(Color.parseColor("#1a1a1a"))  // 日期选择器 头部控件 背景
                .setSubmitColor(Color.WHITE)  // 日期选择器 头部控件 确定按钮字体颜色
                .setCancelColor(Color.WHITE)  // 日期选择器 头部控件 取消按钮字体颜色
                .setTextColorCenter(Color.WHITE)
                .setBgColor(Color.parseColor("#1a1a1a")) // 日期选择器 滚轮部分 背景
                .build()
                .show()
        }
    }

    private fun configNickname(){
        binding.sectionNickname.setOnClickListener {
            nickNameLauncher.launch(
                Navigation.generateCommonEditIntent(
                    this,"修改昵称","昵称",binding.sectionNickname.sectionContentText.text.toString()))
        }
    }

    private fun configPwd(){
        binding.sectionPwd.setOnClickListener {
            // Passing the current text prefills the edit screen, and the password input type masks
            // it there.
            val pwd = binding.sectionPwd.sectionContentText.text.toString()
            pwdLauncher.launch(
                Navigation.generateCommonEditIntent(
                    this, "设置密码","密码",pwd,"", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
            )
        }
    }

    private fun configPwdConfirm(){
        binding.sectionPwdConfirm.setOnClickListener {
            val pwd = binding.sectionPwdConfirm.sectionContentText.text.toString()
            pwdConfirmLauncher.launch(
                Navigation.generateCommonEditIntent(
                    this, "确认密码","密码",pwd,"", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
            )
        }
    }

    override fun init() {
        vm.attachView(this)
        configAvatar()
        configBirthDay()
        configSex()
        configNickname()
        configPwd()
        configPwdConfirm()

        // Checks run in a fixed order and stop at the first failure, e.g. with an avatar uploaded
        // but no nickname, only "请输入昵称" is shown and nothing is saved.
        binding.tvConfirm.setOnClickListener {
            val avatar = vm.uploadFileData.value?.fullurl
            if (avatar.isNullOrEmpty()){
                showToast("请选择头像")
                return@setOnClickListener
            }
            val nickname = binding.sectionNickname.sectionContentText.text.toString()
            if (nickname.isEmpty()){
                showToast("请输入昵称")
                return@setOnClickListener
            }
            val sex = binding.sectionSex.sectionContentText.text.toString()
            if (sex.isEmpty()){
                showToast("请选择性别")
                return@setOnClickListener
            }
            val birthday = binding.sectionBirthday.sectionContentText.text.toString()
            if (birthday.isEmpty()){
                showToast("请选择生日")
                return@setOnClickListener
            }
            val pwd = binding.sectionPwd.sectionContentText.text.toString()
            if (pwd.isEmpty()){
                showToast("请输入密码")
                return@setOnClickListener
            }
            val pwdConfirm = binding.sectionPwdConfirm.sectionContentText.text.toString()
            // An empty confirmation with a non-empty password fails here, since only equality is
            // tested.
            if (pwd != pwdConfirm){
                showToast("两次密码输入不一致")
                return@setOnClickListener
            }
            vm.saveUserInfo(
                hashMapOf(
                    "nickname" to nickname,
                    "avatar" to avatar,
                    "sex" to if (sex=="女") "0" else "1",
                    "birthday" to birthday,
                    "password" to pwd
                )
            )
        }
    }

    /**
     * Not calling super swallows the system back press, so this screen stays open.
     */
    override fun onBackPressed() {
        //手机返回无效
    }
}
