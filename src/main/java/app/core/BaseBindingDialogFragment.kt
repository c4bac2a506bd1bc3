/*
 * Base for dialog fragments whose content comes from a data-binding layout given by resource id.
 * onCreate passes any arguments bundle to readArguments. onCreateDialog removes the title bar and
 * makes the window background transparent. onCreateView inflates the layout and keeps its binding,
 * and onViewCreated then hands the root view to initViews. Subclasses reach the binding through
 * getBinding, which is null until onCreateView has run.
 */
package app.core

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<VB: ViewBinding?>(
    @LayoutRes
    private val layoutResId: Int
) : AppCompatDialogFragment() {

    private var binding: VB? = null

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()?.let {
            readArguments(it)
        }
    }

    open override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if(dialog.window != null){
            // requestFeature has to be called before the dialog gets its content, which is why it
            // runs here, right after the dialog is built.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to container, and the result is cast to VB,
        // so VB must match the layout's generated binding class.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutResId,
            container,
            false
        ) as VB?
        return binding?.getRoot()
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    protected fun getBinding(): VB? {
        return binding
    }

    /**     *******************     ABSTRACT METHODS    *******************     */

    protected abstract fun readArguments(args: Bundle)

    protected abstract fun initViews(view: View)
}
