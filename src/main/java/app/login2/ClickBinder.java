/*
 * Wires click handling for up to eight optional controls inside a list item view and forwards
 * every click to one replaceable listener. The constructor looks up each control by id and
 * attaches onViewClick. The listener is supplied later through setClickListener and receives the
 * tapped view itself, so it tells the controls apart by their ids.
 */
package app.login2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galroro.app.R;

public class ClickBinder {

    private ItemClickListener clickListener;

    /**
     * Any control missing from the given layout is skipped, so one binder can serve item layouts
     * that contain only some of these ids.
     */
    public ClickBinder(View itemView) {
        TextView tv_like = itemView.findViewById(R.id.tv_like);
        if (tv_like != null) {
            tv_like.setOnClickListener(this::onViewClick);
        }
        TextView tv_answer = itemView.findViewById(R.id.tv_reply);
        if (tv_answer != null) {
            tv_answer.setOnClickListener(this::onViewClick);
        }
        TextView tv_mark_answer = itemView.findViewById(R.id.tv_mark_answer);
        if (tv_mark_answer != null) {
            tv_mark_answer.setOnClickListener(this::onViewClick);
        }
        FrameLayout ll_questioner_answers = itemView.findViewById(R.id.ll_questioner_answers);
        if (ll_questioner_answers != null) {
            ll_questioner_answers.setOnClickListener(this::onViewClick);
        }
        FrameLayout ll_like = itemView.findViewById(R.id.ll_like);
        if (ll_like != null) {
            ll_like.setOnClickListener(this::onViewClick);
        }
        TextView btnEdit = itemView.findViewById(R.id.tv_edit);
        if (btnEdit != null) {
            btnEdit.setOnClickListener(this::onViewClick);
        }
        TextView tv_delete = itemView.findViewById(R.id.tv_delete);
        if (tv_delete != null) {
            tv_delete.setOnClickListener(this::onViewClick);
        }
        ImageView iv_deal_download = itemView.findViewById(R.id.iv_deal_download);
        if (iv_deal_download != null) {
            iv_deal_download.setOnClickListener(this::onViewClick);
        }
    }

    void onViewClick(View view) {
        // The field is read once so the null check and the call use the same reference; clicks
        // that arrive before a listener is set, or after it is cleared with null, are dropped.
        ItemClickListener listener = clickListener;
        if (listener == null) {
            return;
        }

        listener.onClick(view);
    }

    public void setClickListener(@Nullable ItemClickListener listener) {
        clickListener = listener;
    }
}
