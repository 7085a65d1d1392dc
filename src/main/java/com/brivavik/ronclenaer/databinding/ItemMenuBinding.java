/*
 * Binds the item_menu layout, whose root is a ConstraintLayout, to typed fields for its three
 * images and two text views. inflate creates the tree from the layout and then delegates to bind,
 * and bind may also be called on a view inflated elsewhere. Each field is resolved once in bind,
 * so later code reads the references directly instead of searching the tree.
 */
package com.brivavik.ronclenaer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivavik.ronclenaer.R;

public final class ItemMenuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
                            @NonNull ImageView ivDot, @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivDot = ivDot;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attachment is deferred so the parent only shapes layout parameters unless attachToParent
        // asks for the view to be added.
        View root = inflater.inflate(R.layout.item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View rootView) {
        // The lookups nest in the order arrow, dot, icon, description, title, and id is updated
        // before each one; when iv_dot is absent, id is left at R.id.iv_dot and the exception
        // names it without checking the later three.
        int id;
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow != null) {
                id = R.id.iv_dot;
                ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
                if (ivDot != null) {
                    id = R.id.iv_icon;
                    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivIcon != null) {
                        id = R.id.tv_description;
                        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                        if (tvDescription != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // Reached only once all five children are found; the cast fails
                                // with ClassCastException if the root is not a ConstraintLayout.
                                return new ItemMenuBinding((ConstraintLayout) rootView, ivArrow, ivDot, ivIcon,
                                        tvDescription, tvTitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The numeric id is turned into its resource name so the NullPointerException message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
