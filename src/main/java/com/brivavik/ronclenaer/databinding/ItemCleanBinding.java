/*
 * Holds typed references to the card root and three text views of the item_clean layout, found
 * once so callers skip repeated tree searches. Callers either inflate the layout through inflate,
 * which passes the new tree to bind, or hand an already inflated view straight to bind. bind looks
 * up each required child in a fixed order and throws with the resource name of the first one it
 * cannot find.
 */
package com.brivavik.ronclenaer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivavik.ronclenaer.R;

public final class ItemCleanBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvType;

    private ItemCleanBinding(@NonNull CardView rootView, @NonNull TextView tvDone, @NonNull TextView tvInfo,
                             @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvDone = tvDone;
        this.tvInfo = tvInfo;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is passed with attach set to false so it can still supply layout parameters;
        // the root is added to it only when attachToParent asks for it below.
        View root = inflater.inflate(R.layout.item_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCleanBinding bind(@NonNull View rootView) {
        // id always holds the child being looked up, so after the labelled block it names the
        // first missing view; if tv_done is found but tv_info is not, the message names tv_info.
        int id;
        missingId: {
            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone != null) {
                id = R.id.tv_info;
                TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
                if (tvInfo != null) {
                    id = R.id.tv_type;
                    TextView tvType = ViewBindings.findChildViewById(rootView, id);
                    if (tvType != null) {
                        // The cast requires the layout root to be a CardView; any other root type
                        // throws ClassCastException here.
                        return new ItemCleanBinding((CardView) rootView, tvDone, tvInfo, tvType);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
