/*
 * Base for full-screen dialogs that show a searchable, checkable list and return the chosen items
 * through a SelectionListener. readArguments fills topicList, dealType and the select-all flag.
 * initViews builds the presenter and the list adapter from subclass factories. It also wires
 * search filtering, the select-all checkbox and the apply and reset buttons. Toggling a row
 * changes the checked flag on the CheckableItem itself. Applying then asks the subclass for
 * getSelectedItems and passes them with dealType to the listener. The presenter is closed when the
 * view and the fragment are destroyed.
 */
package dialog;

import app.core.BaseDialogFragment;
import app.databinding2.SearchScreenBinding;
import app.filter.CheckableItem;
import app.util.AndroidUtils;
import app.util.ListUtils;
import com.galroro.app.R;
import com.galroro.app.util.widget.ConfirmDialog;
import realm.cache.BaseRealmCache;
import storefilter.StoresAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * T is a Realm model and M a cache over T; subclasses supply the adapter, the presenter, the
 * selected items and the title.
 */
public abstract class BaseSelectionDialog
        <T extends RealmObject,
                M extends BaseRealmCache<T>>
        extends BaseDialogFragment {

    /**
     * Created by createAdapter in initViews; its CheckableItems are the rows whose checked flags
     * toggleItem and selectAllItems change.
     */
    protected StoresAdapter adapter;
    protected M presenter;
    /**
     * List whose size, or whose count of checked CheckableItems, updateTitleCount shows on the
     * apply button.
     */
    protected List<AbstractFlexibleItem> items;
    /**
     * Read from the "topic_list" argument; its size gives the first count on the apply button, and
     * a null or empty list shows the bare label.
     */
    protected ArrayList<String> topicList;
    /**
     * Read from "deal_type" (default 0) and passed unchanged to every onApply call.
     */
    protected int dealType;
    protected EditText searchField;
    protected Toolbar toolbar;
    protected CheckBox selectAllCheckBox;
    protected SelectionListener selectionListener;
    /**
     * Read from "select_all" (default false); true shows the select-all row, false hides it with
     * GONE.
     */
    private boolean selectAll;
    /**
     * Inflated in onCreate, so every view access here depends on onCreate having run first.
     */
    protected SearchScreenBinding binding;

    protected abstract StoresAdapter createAdapter();

    protected abstract M createPresenter();

    protected abstract List<CheckableItem> getSelectedItems();

    @StringRes
    protected abstract int getTitleRes();

    /**
     * Formats the count for the apply button, e.g. 3 gives " (3)".
     */
    private String buildCountSuffix(int count) {
        return " (" + count + ")";
    }

    /**
     * Runs on each focus change of the search input. Once the input no longer has focus, it hides
     * the soft keyboard using the root view's window token. The v and hasFocus values are not
     * read; focus is checked on the binding instead.
     */
    private void onSearchFocusChanged(View root, View v, boolean hasFocus) {
        if (!binding.searchInput.hasFocus()) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when the service
            // exists.
            if (imm != null) {
                imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
            }
        }
    }

    private void onApplyClick(View v) {
        applySelection();
    }

    private void onResetClick(View v) {
        showResetDialog();
    }

    private void updateTitleCount() {
        // With select-all checked, the count is the whole items list regardless of flags, e.g. 12
        // items gives the select_all text plus " (12)".
        if (binding.checkItem.checkBox.isChecked()) {
            binding.searchButton.setText(String.format("%s%s", getString(R.string.select_all),
                    buildCountSuffix(items.size())));
            return;
        }
        // Otherwise only CheckableItem entries with checked set are counted and other item types
        // are skipped, so 3 checked of 5 rows plus a header gives " (3)".
        int selectedCount = 0;
        for (AbstractFlexibleItem calendarCategory :
                items) {
            if (calendarCategory instanceof CheckableItem
                    && ((CheckableItem) calendarCategory).checked) {
                selectedCount++;
            }
        }
        // Zero checked leaves the label without any count suffix.
        if (selectedCount > 0) {
            binding.searchButton.setText(String.format("%s%s", getString(R.string.select_all),
                    buildCountSuffix(selectedCount)));
        } else {
            binding.searchButton.setText(getString(R.string.select_all));
        }
    }

    /**
     * Called from the apply button; dismiss runs even without a listener, so the dialog always
     * closes.
     */
    public void applySelection() {
        if (selectionListener != null) {
            // Keyboard hiding is best-effort: a failure is printed and the selection is still
            // delivered.
            try {
                if (getActivity() != null) {
                    AndroidUtils.hideKeyboardAndClearFocus(getActivity(), binding.searchInput);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getSelectedItems is defined by the subclass, so which items count as selected is
            // decided there.
            List<CheckableItem> selectedItems = getSelectedItems();
            selectionListener.onApply(selectedItems, dealType);
        }
        dismiss();
    }

    /**
     * Asks for confirmation before clearing; onCancel does nothing, so the dialog stays open.
     */
    public void showResetDialog() {
        new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmationDialogListener() {
            @Override
            public void onConfirm(int id) {
                try {
                    AndroidUtils.hideKeyboardAndClearFocus(getContext(), binding.searchInput);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (selectionListener != null) {
                        // A reset is reported as an apply with an empty list, followed by
                        // onFilterSelected2 with the confirm dialog's id. A listener exception is
                        // printed and the dialog still dismisses.
                        selectionListener.onApply(new ArrayList<CheckableItem>(), dealType);
                        selectionListener.onFilterSelected2(id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }

            @Override
            public void onCancel(int id) {

            }
        }).show(getString(R.string.reset_selection),
                getString(R.string.reset_preference), getString(R.string.reset_dialog_yes),
                getString(R.string.reset_dialog_no), true, 0);
    }

    /**
     * Toggles one row by adapter position; an item that is not a CheckableItem is ignored, with no
     * redraw and no relabel.
     */
    protected void toggleItem(int pos) {
        if (adapter.getItem(pos) instanceof CheckableItem) {
            CheckableItem itemCheckable = (CheckableItem) adapter.getItem(pos);
            if (itemCheckable != null) {
                itemCheckable.checked = !itemCheckable.checked;
            }
            // Redraws the row, then refreshes the count so the button matches the new flag.
            adapter.notifyItemChanged(pos);
            updateTitleCount();
        }
    }

    /**
     * Writes the given state into every CheckableItem and notifies each position one by one,
     * including rows that are not checkable.
     */
    protected void selectAllItems(boolean checked) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(i);
            if (item instanceof CheckableItem) {
                ((CheckableItem) item).checked = checked;
            }
            adapter.notifyItemChanged(i);
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public BaseSelectionDialog<T, M> setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * Receives the applied items with dealType, and onFilterSelected2 after a confirmed reset.
     */
    public interface SelectionListener {
        void onApply(List<CheckableItem> items, int dealType);

        void onFilterSelected2(int whichButton);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // Sets the window's enter and exit animation; skipped when the fragment has no dialog or
        // window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Closing is also done in onDestroyView; here a failing close is caught and printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            presenter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        presenter.close();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Makes the window match its parent in both directions, so the dialog fills the screen.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        super.onResume();
    }

    @Override
    protected void readArguments(Bundle arguments) {
        topicList = arguments.getStringArrayList("topic_list");
        dealType = arguments.getInt("deal_type", 0);
        selectAll = arguments.getBoolean("select_all", false);
    }

    @Override
    protected void initViews(View parentView) {
        // Skipped when toolbar is null; the back arrow only dismisses the dialog.
        if (toolbar != null) {
            toolbar.setTitle(getString(getTitleRes()));
            toolbar.setTitleTextColor(ContextCompat.getColor(requireActivity(),
                    R.color.color_white));
            toolbar.setNavigationIcon(R.drawable.back_24_px);
            toolbar.getNavigationIcon().setTint(ContextCompat.getColor(requireActivity(),
                    R.color.color_white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        searchField = binding.searchInput;
        selectAllCheckBox = binding.checkItem.checkBox;
        // State lists match in order, so the checked entry must come first, while the empty set
        // matches every other state. A checked box is tinted colorWhite70 and an unchecked one
        // color_white.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{},
        };

        int[] colors = new int[]{
                ContextCompat.getColor(parentView.getContext(), R.color.colorWhite70),
                ContextCompat.getColor(parentView.getContext(), R.color.color_white),
        };
        CompoundButtonCompat.setButtonTintList(binding.checkItem.checkBox,
                new ColorStateList(states, colors));
        // Subclass factories supply the presenter and the adapter; onDestroyView and onDestroy
        // later close this presenter.
        presenter = createPresenter();
        adapter = createAdapter();
        adapter.setNotifyMoveOfFilteredItems(true).setAnimationEntryStep(true);
        binding.resultsList.setAdapter(adapter);
        binding.resultsList.setLayoutManager(new SmoothScrollLinearLayoutManager(getActivity()));
        binding.resultsList.setHasFixedSize(true);
        binding.resultsList.setItemAnimator(new DefaultItemAnimator());
        binding.resultsList.addItemDecoration(new FlexibleItemDecoration(getActivity())
                .addItemViewType(R.drawable.divider, 0, 8, 0, 8)
                .withEdge(true)
                .withDrawOver(true));
        adapter.setEndlessScrollThreshold(5);
        adapter.setFastScroller(binding.toolbarInclude.scroller);
        adapter.setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        binding.searchInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String filterText = s.toString();
                        // Refilters only when the text differs from the adapter's current filter,
                        // and applies it after a 100 ms delay.
                        if (adapter.hasNewFilter(filterText)) {
                            adapter.setFilter(filterText);
                            adapter.filterItems(100);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
        binding.searchInput.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(parentView, v, hasFocus));
        binding.checkItem.checkBox.setText(getString(R.string.all_topics));
        binding.checkItem.checkBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking or unchecking "all" writes that state into every checkable row.
                        selectAllItems(isChecked);
                    }
                });
        binding.checkItem.getRoot().setVisibility(selectAll ? View.VISIBLE : View.GONE);
        // The first label counts the incoming topicList, e.g. 4 topics gives " (4)", before any
        // row is toggled.
        binding.searchButton.setText(ListUtils.isNotEmpty(topicList) ?
                String.format("%s%s", getString(R.string.select_all),
                        buildCountSuffix(topicList.size())) :
                getString(R.string.select_all));
        binding.searchButton.setOnClickListener(this::onApplyClick);
        // The cancel button opens the reset confirmation rather than simply closing.
        binding.cancelButton.setOnClickListener(this::onResetClick);
    }

    @Override
    public SearchScreenBinding getBinding() {
        return binding;
    }
}
