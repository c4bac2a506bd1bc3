/*
 * Fills a header spinner with discussion forums from a ForumRepository and turns each selection
 * into a comma-separated permalink string for a ForumSelectionListener. Nothing is loaded until
 * load() runs. It opens the repository, puts a synthetic "all" entry first, appends parent news
 * forums converted to DiscussionForums tagged "news", binds the adapter and reports the first
 * default forum. onForumSelected reads the forums and newsForums lists built there. release()
 * clears the listener and closes the repository.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.realm.ForumRepository;
import com.galroro.app.R;
import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class ForumFilterSpinner {

    protected AppCompatSpinner spinner;
    private final Context context;
    private ForumSelectionListener listener;
    private ForumSpinnerAdapter adapter;
    /**
     * Spinner contents in display order, so index i is spinner position i; null until load() runs.
     */
    private List<DiscussionForums> forums;
    /**
     * Full news list, parents and children: parents are copied into forums, and children are
     * handed out when a news row is chosen.
     */
    private List<NewsForums> newsForums;
    private ForumRepository forumRepository;

    public ForumFilterSpinner(Context context, View v, ForumSelectionListener listener) {
        spinner = v.findViewById(R.id.headerSpinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onForumSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // ignored
            }
        });

        this.context = context;
        this.listener = listener;
    }

    /**
     * Converts only parent news forums, copying name, permalink and default flag, and tags them
     * "news" so onForumSelected can route them; they land after every discussion forum.
     */
    private void appendNewsAsForums() {
        newsForums = forumRepository.getNewsForums();
        for (NewsForums newsForum : newsForums) {
            if (newsForum.isParent()) {
                DiscussionForums forum = new DiscussionForums();
                forum.setName(newsForum.getName());
                forum.setPermalink(newsForum.getPermalink());
                forum.setDefault(newsForum.isDefault());
                forum.setForumType("news");
                forums.add(forum);
            }
        }
    }

    /**
     * For the "all" row, joins the permalinks of every later row; for example, rows all, a, b,
     * newsX give "a,b,newsX". Any other row gives its own permalink. News rows go to
     * onNewsForumChosen with every non-parent news forum, and other rows go to onForumChosen. Any
     * exception, such as one from a call before load(), is recorded to Crashlytics rather than
     * thrown.
     */
    protected void onForumSelected(int position) {
        try {
            DiscussionForums forum = forums.get(position);

            final StringBuilder builder = new StringBuilder();
            if ("all".equals(forum.getPermalink())) {
                for (int i = 1; i < forums.size(); i++) {
                    builder.append(forums.get(i).getPermalink());
                    // Leaves out the comma after the last row so the string has no trailing
                    // separator.
                    if (i != forums.size() - 1) {
                        builder.append(",");
                    }
                }
            } else {
                builder.append(forum.getPermalink());
            }

            if (forum.getForumType() != null && forum.getForumType().equals("news")) {
                if (newsForums != null) {
                    List<NewsForums> childNews = new ArrayList<>();
                    for (NewsForums curForum : newsForums) {
                        if (!curForum.isParent()) {
                            childNews.add(curForum);
                        }
                    }
                    listener.onNewsForumChosen(builder.toString(), childNews);
                }
            } else {
                listener.onForumChosen(builder.toString());
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A null or empty forum list returns before any adapter is set, leaving the spinner empty and
     * the listener uncalled.
     */
    public void load() {
        forumRepository = new ForumRepository("forums");
        forums = forumRepository.getDiscussionForumsList();
        if (forums == null || forums.size() <= 0) {
            return;
        }

        DiscussionForums allItem = new DiscussionForums();
        allItem.setPermalink("all");
        allItem.setName("All Discussion Category");
        // Index 0 becomes the "all" row, which onForumSelected recognises by its permalink, not
        // its position.
        forums.add(0, allItem);
        appendNewsAsForums();
        adapter = new ForumSpinnerAdapter(context, forums);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Only the first row flagged as default is reported and selected; if none is flagged,
        // nothing is reported from here.
        for (int i = 0, size = forums.size(); i < size; i++) {
            DiscussionForums forum = forums.get(i);
            if (forum.isDefault()) {
                listener.onForumChosen(forum.getPermalink());
                spinner.setSelection(i);
                return;
            }
        }
    }

    public void release() {
        if (listener != null) {
            listener = null;
        }
        if (forumRepository != null) {
            forumRepository.close();
        }
    }

    public interface ForumSelectionListener {
        void onForumChosen(String forumSlugs);

        void onNewsForumChosen(String forumSlugs, List<NewsForums> childForumList);
    }

    /**
     * Adapter class to bind the forums into the dropdown view
     */

    private static class ForumSpinnerAdapter extends ArrayAdapter<DiscussionForums> {

        private final Context context;

        ForumSpinnerAdapter(@NonNull Context context, List<DiscussionForums> items) {
            super(context, R.layout.item_spinner_forum, R.id.itemTitle, items);
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // The base class fills itemTitle first; the name set below then replaces that text.
            View view = super.getDropDownView(position, convertView, parent);

            // Drop-down rows are 16sp, grey and normal weight, and a null item shows an empty
            // title.
            AppCompatTextView titleView = view.findViewById(R.id.itemTitle);
            titleView.setTypeface(null, Typeface.NORMAL);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.grey));
            DiscussionForums forum = getItem(position);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setText(forum != null ? forum.getName() : "");

            return view;
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View rowView;
            if (convertView == null) {
                rowView = LayoutInflater.from(context).inflate(R.layout.item_spinner_forum, parent, false);
            } else {
                rowView = convertView;
            }
            DiscussionForums forum = getItem(position);
            AppCompatTextView titleView = rowView.findViewById(R.id.itemTitle);
            titleView.setTypeface(null, Typeface.NORMAL);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.grey));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (forum != null) {
                titleView.setText(forum.getName());
            }
            return rowView;
        }
    }


}
