/*
 * Button that swaps its label for an animated loading ring while loadingStateEnabled is true and
 * puts the label back when it turns false. Turning it on stores the current text, relative
 * paddings and compound drawables, shows the ring as the start drawable (the end one for gravity
 * 2) and lays it out through positionLoadingRing, deferred to onSizeChanged if the view has no
 * width yet. Two animators created in init drive the ring; detach cancels them and attach restarts
 * them. Saved instance state carries only the flag, and restoring it runs the setter again.
 */
package com.pelnono.loadingbutton

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import ru.pepper.R

/**
 * When [loadingStateEnabled] is set to `true`, the original text of this
 * button will be replaced with nothing and a loading ring will be shown
 * instead.
 *
 * When [loadingStateEnabled] is set to `false`, the text, paddings and
 * compound drawables that were changed at that moment will be set back again.
 *
 * The button's loading ring can be aligned by using the `loadingRingGravity`
 * XML attribute with the following values:
 *
 * 0: "start"
 * 1: "center_horizontal"
 * 2: "end"
 *
 * Without it, the alignment follows the gravity of the text.
 *
 * The loading ring can be tinted by using the `app:loadingRingColor=""` XML
 * attribute, otherwise the text colors are used.
 */
class LoadingButton constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs, R.attr.loadingButtonStyle) {

    /**
     * RotateDrawable wrapping a tinted GradientDrawable; the level of each is driven by one of the
     * animators in ringAnimators.
     */
    private val loadingRing: Drawable

    // 0 = start, 1 = center_horizontal, 2 = end
    private val loadingRingGravity: Int

    var loadingStateEnabled: Boolean = false

        set(value) {
            // Setting the current value again does nothing, so a second true never overwrites the
            // stored originals with the emptied text and ring paddings.
            if (field != value) {
                field = value
                if (value) {
                    originalText = text.toString()
                    originalPaddings = intArrayOf(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom
                    )
                    originalDrawables = TextViewCompat.getCompoundDrawablesRelative(this)
                    text = null
                    // positionLoadingRing needs the measured width to center the ring, so before
                    // layout (width 0) the work is handed to onSizeChanged through
                    // pendingLayoutUpdate.
                    if (width > 0) positionLoadingRing() else pendingLayoutUpdate = true
                    // Gravity 0 and 1 put the ring in the start slot and 2 in the end slot; the
                    // top and bottom drawables and the other side slot are cleared.
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, if (loadingRingGravity != 2) loadingRing else null, null, if (loadingRingGravity == 2) loadingRing else null, null)
                } else {
                    // Puts back the text, paddings and compound drawables captured when loading
                    // was turned on; resetting the drawables removes the ring from whichever slot
                    // held it.
                    text = originalText
                    originalPaddings?.let {
                        ViewCompat.setPaddingRelative(
                            this,
                            it[0],
                            it[1],
                            it[2],
                            it[3]
                        )
                    }
                    originalDrawables?.let {
                        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            this,
                            it[0],
                            it[1],
                            it[2],
                            it[3]
                        )
                    }
                }
            }
        }

    private var originalText: String? = null
    private var originalPaddings: IntArray? = null
    private var originalDrawables: Array<Drawable?>? = null
    private var pendingLayoutUpdate: Boolean = false
    private val ringAnimators = ArrayList<ObjectAnimator>()

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingButtonStyle,
            R.attr.loadingButtonStyle,
            0
        )
        // An explicit loadingRingGravity attribute wins; otherwise the value is derived from the
        // gravity set by the superclass constructor.
        loadingRingGravity = typedArray.getInt(
            R.styleable.LoadingButtonStyle_loadingRingGravity,
            getDefaultLoadingRingGravity()
        )

        // Without a loadingRingColor attribute the ring is tinted with the button's text color
        // state list.
        val loadingRingColor = typedArray.getColorStateList(
            R.styleable.LoadingButtonStyle_loadingRingColor
        ) ?: textColors

        // The loading_ring resource must be a RotateDrawable whose inner drawable is a
        // GradientDrawable, otherwise the casts or the !! fail while the button is being
        // constructed.
        loadingRing = ContextCompat.getDrawable(context, R.drawable.loading_ring)!!.also {
            it as RotateDrawable
            it.level = 5000
            (AnimatorInflater.loadAnimator(context, R.animator.rotation_level) as ObjectAnimator).apply {
                target = it
                start()
                ringAnimators.add(this)
            }
            it.drawable!!.also { drawable ->
                drawable as GradientDrawable
                DrawableCompat.setTintList(drawable, loadingRingColor)
                drawable.level = 5000

                (AnimatorInflater.loadAnimator(context, R.animator.ring_level) as ObjectAnimator).apply {
                    // The animator targets the mutated inner drawable, so its level changes are
                    // not shared through constant state with other drawables loaded from the same
                    // resource.
                    target = drawable.mutate()
                    start()
                    ringAnimators.add(this)
                }
            }
        }

        typedArray.recycle()
    }

    @SuppressLint("RtlHardcoded")
    private fun getDefaultLoadingRingGravity(): Int {
        // The whole gravity value is compared, so only plain LEFT/START or RIGHT/END give 0 or 2;
        // combined values such as START|CENTER_VERTICAL, and a centered button, give 1.
        return when (gravity) {
            Gravity.LEFT -> 0
            Gravity.START -> 0
            Gravity.RIGHT -> 2
            Gravity.END -> 2
            else -> 1
        }
    }

    /**
     * Sets the paddings so that the loading ring is placed at the given
     * [loadingRingGravity].
     */
    fun positionLoadingRing() {
        val paddingStart: Int = when (loadingRingGravity) {
            0 -> {
                resources.getDimensionPixelSize(R.dimen.button_loading_ring_padding_horizontal)
            }
            1 -> {
                // Centers the start drawable: with a width of 300 px and a 40 px ring,
                // paddingStart is 150 - 20 = 130, so the ring spans 130 to 170.
                width / 2 - loadingRing.intrinsicWidth / 2
            }
            else -> 0
        }
        val paddingEnd: Int = if (loadingRingGravity == 2) {
            resources.getDimensionPixelSize(R.dimen.button_loading_ring_padding_horizontal)
        } else {
            0
        }

        ViewCompat.setPaddingRelative(
            this,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        // If the state is not a SavedState, super receives null; otherwise the flag is applied
        // through the setter first and the wrapped superclass state is passed on.
        super.onRestoreInstanceState(savedState?.let {
            this.loadingStateEnabled = it.loadingStateEnabled
            return@let it.superState
        })
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also {
            it.loadingStateEnabled = this.loadingStateEnabled
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only animators that are not already running are started, so the ones started in init are
        // left alone on the first attach.
        ringAnimators.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        ringAnimators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs the positioning that the loading setter deferred, once a real width is known, then
        // clears the flag so later size changes do not recompute the paddings.
        if (pendingLayoutUpdate) {
            positionLoadingRing()
            pendingLayoutUpdate = false
        }
    }

    internal class SavedState : BaseSavedState {
        var loadingStateEnabled: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel, null) {
            loadingStateEnabled = parcel.readInt() == 1
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(if (loadingStateEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
