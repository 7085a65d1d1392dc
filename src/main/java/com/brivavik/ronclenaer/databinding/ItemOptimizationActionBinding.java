/*
 * Wraps the item_optimization_action layout, whose whole tree is a single TextView, so the root
 * and tvAction are the same view object. inflate creates the view and passes it to bind, which
 * only checks and casts it.
 */
package com.brivavik.ronclenaer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivavik.ronclenaer.R;

import java.util.Objects;

public final class ItemOptimizationActionBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvAction;

    private ItemOptimizationActionBinding(@NonNull TextView rootView, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptimizationActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptimizationActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_optimization_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptimizationActionBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException whose message is "rootView",
        // before the cast.
        Objects.requireNonNull(rootView, "rootView");
        // There are no children to look up; a root that is not a TextView throws
        // ClassCastException here.
        TextView tvAction = (TextView) rootView;

        return new ItemOptimizationActionBinding(tvAction, tvAction);
    }
}
