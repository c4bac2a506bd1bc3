/*
 * Presenter that loads the groups page and routes each callback to the attached GroupsView. onLoad
 * creates the GroupManager loader with this presenter as its callback and requests the current
 * page; onUnload detaches and drops it, so loadPage only works between the two. Every request
 * carries id 266, and each response handler acts only on that id, passing success, error or empty
 * results on through runOnView.
 */
package app.groups.list2;

import api.GroupManager;
import app.core.BaseViewHolder2;
import com.galroro.app.mvp.ViewAction;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import com.galroro.network.model.DDModel;

public class GroupsListPresenter extends BaseViewHolder2<GroupsView>
        implements ResponseCallback<DDModel> {

    /**
     * Page requested on load; nothing in this class changes it from 1.
     */
    private int currentPage = 1;
    private GroupManager loader;

    public GroupsListPresenter() {

    }

    @Override
    protected void onLoad() {
        super.onLoad();
        loader = new GroupManager().setModelLoader(this);
        loadPage(currentPage);
    }

    @Override
    protected void onUnload() {
        super.onUnload();
        // Detaches this presenter as the loader's callback before releasing the loader.
        loader.setModelLoader(null);
        loader = null;
    }

    @Override
    protected void onReset() {
        super.onReset();
    }

    @Override
    public void onEmpty(final int position, int requestId) {
        switch (requestId) {
            case 266:
                runOnView(new ViewAction<GroupsView>() {
                    @Override
                    public void apply(GroupsView view) {
                        // The position is forwarded as a page number; GroupsFragment does nothing
                        // with it but ends its loading row and refresh.
                        view.onPageChanged(position);
                    }
                });
                break;
        }
    }

    /**
     * Called from onLoad and from the fragment's refresh and retry; loader is null before onLoad
     * and after onUnload.
     */
    public void loadPage(int page) {
        loader.fetchPopularGroups(page, 266);
    }

    @Override
    public void onError(final int direction, String tag, final ApiError error, int requestCode) {
        switch (requestCode) {
            case 266:
                runOnView(new ViewAction<GroupsView>() {
                    @Override
                    public void apply(GroupsView view) {
                        view.onMoreClick(direction, error);
                    }
                });
                break;
        }
    }

    @Override
    public void onSuccess(int page, final DDModel model, int requestCode) {
        switch (requestCode) {
            case 266:
                runOnView(new ViewAction<GroupsView>() {
                    @Override
                    public void apply(GroupsView view) {
                        view.setGroupsData(model);
                    }
                });
                break;
        }
    }
}
