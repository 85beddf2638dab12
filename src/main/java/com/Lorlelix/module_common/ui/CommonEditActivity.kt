/*
 * Shows one text field prefilled from the public fields and returns the edited text to the caller
 * as the "result" extra with RESULT_OK. buildAppBar and init read title, hint, content, remind and
 * inputType, so those fields must be set before those calls, as the Autowired injector does.
 */
package com.Lorlelix.module_common.ui

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityCommonEditBinding
import com.Lorlelix.widget.AppBar

class CommonEditActivity : BaseActivity() {

    private lateinit var binding: ActivityCommonEditBinding

    @JvmField
    var title = ""

    @JvmField
    var hint = ""

    @JvmField
    var content = ""

    @JvmField
    var remind = ""

    /**
     * Plain text by default; an inputType int extra replaces it with any InputType flags.
     */
    @JvmField
    var inputType = InputType.TYPE_CLASS_TEXT

    override fun setView(): View {
        binding = ActivityCommonEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle(title)
        }
    }

    override fun init() {
        binding.tvRemind.text = remind

        binding.etCommon.apply {
            // The labels are needed because inside apply the bare names hint and inputType resolve
            // to the EditText's own properties.
            hint = this@CommonEditActivity.hint
            setText(content)
            inputType = this@CommonEditActivity.inputType
        }

        binding.tvSave.setOnClickListener {
            val newContent = binding.etCommon.text.toString()
            // Empty input keeps the screen open with a toast, so the caller never gets an empty
            // result; whitespace-only text still passes.
            if (newContent.isEmpty()) {
                showToast("请输入内容")
                return@setOnClickListener
            }

            val resultIntent = Intent().apply {
                putExtra("result", newContent)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

}
