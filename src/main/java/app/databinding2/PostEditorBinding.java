/*
 * Declares a holder of public final references to the views and three nested bindings of one
 * layout, all supplied by a subclass constructor. The class adds no binding logic. After passing
 * the component, root and local field count to ViewDataBinding, the constructor stores each
 * argument in the field of the same name. Callers read the fields directly, so each field keeps
 * whatever the subclass passed for the life of the binding.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so instances exist only through a subclass that locates the views and
 * calls the protected constructor.
 */
public abstract class PostEditorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView suggestionInput;
    @NonNull
    public final android.widget.TableRow tableRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    /**
     * topCard, bottomCard and previewCard all have type CardView, so a subclass that passes them
     * in the wrong order still compiles but fills the wrong fields.
     */
    @NonNull
    public final androidx.cardview.widget.CardView topCard;
    @NonNull
    public final androidx.cardview.widget.CardView bottomCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    /**
     * Seven TextInputEditText and TextInputLayout pairs follow this pattern: each input is
     * declared just before its layout, and the constructor takes them in the same order.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout titleLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText urlInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout urlLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText priceInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout priceLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tagsInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tagsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText captionInput;
    @NonNull
    public final com.galroro.editor.aztec.editor.toolbar.AztecToolbar editorToolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText bodyInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout bodyLayout;
    /**
     * coverImage and removeImage share the type AppCompatImageView, so only their constructor
     * positions keep them apart.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    // component
    @NonNull
    public final TextInputBinding pollBinding;
    // component
    @NonNull
    public final ThreadItemBinding mediaBinding;
    @NonNull
    public final androidx.cardview.widget.CardView previewCard;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText linkInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout linkLayout;
    @NonNull
    public final android.widget.FrameLayout progressContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    /**
     * cancelButton and submitButton are both AppCompatButton; the order of arguments in the
     * constructor call decides which view lands in which field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView previewText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    // component
    @NonNull
    public final SettingsToolbarBinding toolbarBinding;
    /**
     * mainContainer and emptyContainer are both RelativeLayout, another pair told apart only by
     * argument position.
     */
    @NonNull
    public final android.widget.RelativeLayout mainContainer;
    /**
     * divider has the base View type, so the constructor accepts any view for it.
     */
    @NonNull
    public final android.view.View divider;
    protected PostEditorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView suggestionInput
        , android.widget.TableRow tableRow
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.cardview.widget.CardView topCard
        , androidx.cardview.widget.CardView bottomCard
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , com.google.android.material.textfield.TextInputEditText titleInput
        , com.google.android.material.textfield.TextInputLayout titleLayout
        , com.google.android.material.textfield.TextInputEditText urlInput
        , com.google.android.material.textfield.TextInputLayout urlLayout
        , com.google.android.material.textfield.TextInputEditText priceInput
        , com.google.android.material.textfield.TextInputLayout priceLayout
        , com.google.android.material.textfield.TextInputEditText tagsInput
        , com.google.android.material.textfield.TextInputLayout tagsLayout
        , androidx.appcompat.widget.AppCompatEditText captionInput
        , com.galroro.editor.aztec.editor.toolbar.AztecToolbar editorToolbar
        , com.google.android.material.textfield.TextInputEditText bodyInput
        , com.google.android.material.textfield.TextInputLayout bodyLayout
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , TextInputBinding pollBinding
        , ThreadItemBinding mediaBinding
        , androidx.cardview.widget.CardView previewCard
        , com.google.android.material.textfield.TextInputEditText linkInput
        , com.google.android.material.textfield.TextInputLayout linkLayout
        , android.widget.FrameLayout progressContainer
        , androidx.recyclerview.widget.RecyclerView attachmentList
        , com.google.android.material.chip.ChipGroup chipGroup
        , androidx.appcompat.widget.AppCompatImageView removeImage
        , com.google.android.material.textfield.TextInputEditText descriptionInput
        , com.google.android.material.textfield.TextInputLayout descriptionLayout
        , android.widget.RelativeLayout emptyContainer
        , androidx.core.widget.NestedScrollView scrollContainer
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , com.galroro.app.util.widget.HtmlTextView previewText
        , androidx.appcompat.widget.AppCompatTextView counterText
        , SettingsToolbarBinding toolbarBinding
        , android.widget.RelativeLayout mainContainer
        , android.view.View divider
        ) {
            // ViewDataBinding receives the root view and the local field count before any field of
            // this class is set.
            super(_bindingComponent, _root, _localFieldCount);
            // All fields are final, so this block is the only place each one can be assigned; the
            // assignments follow the parameter order one to one.
            this.suggestionInput = suggestionInput;
            this.tableRow = tableRow;
            this.submitButton = submitButton;
            this.topCard = topCard;
            this.bottomCard = bottomCard;
            this.checkBox = checkBox;
            this.titleInput = titleInput;
            this.titleLayout = titleLayout;
            this.urlInput = urlInput;
            this.urlLayout = urlLayout;
            this.priceInput = priceInput;
            this.priceLayout = priceLayout;
            this.tagsInput = tagsInput;
            this.tagsLayout = tagsLayout;
            this.captionInput = captionInput;
            this.editorToolbar = editorToolbar;
            this.bodyInput = bodyInput;
            this.bodyLayout = bodyLayout;
            this.coverImage = coverImage;
            // pollBinding, mediaBinding and toolbarBinding each hold a whole nested binding of
            // another generated type rather than a single view, and their own views are reached
            // through them.
            this.pollBinding = pollBinding;
            this.mediaBinding = mediaBinding;
            this.previewCard = previewCard;
            this.linkInput = linkInput;
            this.linkLayout = linkLayout;
            this.progressContainer = progressContainer;
            this.attachmentList = attachmentList;
            this.chipGroup = chipGroup;
            this.removeImage = removeImage;
            this.descriptionInput = descriptionInput;
            this.descriptionLayout = descriptionLayout;
            this.emptyContainer = emptyContainer;
            this.scrollContainer = scrollContainer;
            this.cancelButton = cancelButton;
            this.previewText = previewText;
            this.counterText = counterText;
            this.toolbarBinding = toolbarBinding;
            this.mainContainer = mainContainer;
            // divider is the last parameter, so adding a view means extending both the field list
            // and this parameter list, and the call in any subclass, at the matching position.
            this.divider = divider;
    }
}
