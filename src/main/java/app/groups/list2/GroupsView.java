/*
 * View contract the groups presenter drives: group data, load errors and empty answers, each
 * marked with the MainThread2 annotation.
 */
package app.groups.list2;

import app.mainthread.MainThread2;
import core.View2;
import app.network.ApiError;
import com.galroro.network.model.DDModel;

public interface GroupsView extends View2 {

    @MainThread2
    void setGroupsData(DDModel models);

    @MainThread2
    void onMoreClick(int direction, ApiError error);

    @MainThread2
    void onPageChanged(int page);

}
