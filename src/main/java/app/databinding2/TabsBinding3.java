/*
 * Abstract holder for a tabbed layout: an image, a RecyclerView, a TabLayout, a ViewPager2, a
 * table row and an included toolbar binding, all exposed as public final fields that the
 * constructor sets once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TabLayout tabLayout;
    
    /**
     * A nested binding, not a view; TabsWithToolbarBinding forwards invalidation, pending checks,
     * the lifecycle owner and execution to it.
     */
    @NonNull
    public final SettingsToolbarBinding toolbarBinding;
    
    @NonNull
    public final TableRow tableRow;
    
    @NonNull
    public final ViewPager2 viewPager;
    
    /**
     * Only stores the arguments; nothing checks them for null.
     */
    protected TabsBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, TabLayout tabLayout, SettingsToolbarBinding toolbarBinding, TableRow tableRow, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.tableRow = tableRow;
        this.viewPager = viewPager;
    }
}
