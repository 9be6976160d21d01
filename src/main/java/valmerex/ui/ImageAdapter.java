/*
 * RecyclerView adapter that shows ImageStorage items as cards and routes user actions to four
 * callbacks supplied by its creator. New lists go through submitList, and ImageStorageDiff decides
 * which rows change. onCreateViewHolder inflates the card layout and collects its four child views
 * into a binding. onBindViewHolder loads the image with Glide, fills in the name and date text,
 * and attaches two click handlers. The card's handler gets onItemClick and the item; the icon's
 * handler gets this adapter, whose ImageActionHandler methods forward edit, share and delete to
 * the matching callbacks.
 */
package valmerex.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionsFirst;

import text.StringSplitter;

import app.callbacks.ClickHandler;

import app.history.ImageActionHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

public final class ImageAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> implements ImageActionHandler {

    public final Function1 onItemClick;
    /**
     * onItemDelete, onItemShare and onItemEdit are invoked with the ImageStorage being acted on.
     */
    public final Function1 onItemDelete;
    public final Function1 onItemShare;
    public final Function1 onItemEdit;

    public ImageAdapter(Function1 onItemClick, Function1 onItemDelete, Function1 onItemShare, Function1 onItemEdit) {
        super(ImageStorageDiff.INSTANCE);
        this.onItemClick = onItemClick;
        this.onItemDelete = onItemDelete;
        this.onItemShare = onItemShare;
        this.onItemEdit = onItemEdit;
    }

    /**
     * ListAdapter diffs the new list against the current one using ImageStorageDiff, instead of
     * rebinding every row.
     */
    public final void setItems(List list) {
        submitList(list);
    }

    // The item's popup menu entries.
    @Override
    public final void onEdit(ImageStorage image) {
        this.onItemEdit.invoke(image);
    }

    @Override
    public final void onShare(ImageStorage image) {
        this.onItemShare.invoke(image);
    }

    @Override
    public final void onDelete(ImageStorage image) {
        this.onItemDelete.invoke(image);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ImageStorage imageStorage = (ImageStorage) item;
        Function1 onClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ImageItemBinding binding = holder.binding;
        // Glide.with(view) ties the load to the lifecycle of the screen that holds the card.
        RequestManager requestManager = Glide.with(binding.root);
        String uriString = imageStorage.uri;
        requestManager.load(uriString).into(binding.imageView);
        ImageAdapter imageAdapter = holder.adapter;
        imageAdapter.getClass();
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        String fileName = (String) CollectionsFirst.last(StringSplitter.split(uriString, new String[]{"/"}));
        binding.nameView.setText(fileName);
        // The text is the current date at bind time, formatted as dd-MM-yyyy in the device locale.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        binding.dateView.setText(date);
        // Both listeners are created on every bind because holders are recycled, and each listener
        // must capture the item now shown.
        ClickHandler clickHandler = new ClickHandler(onClick, imageStorage);
        binding.root.setOnClickListener(clickHandler);
        ClickHandler clickHandler2 = new ClickHandler(2, imageAdapter, imageStorage);
        binding.iconView.setOnClickListener(clickHandler2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_dialog_style_recycler, parent, false);
        int missingId = R.id.iv_favorite_images;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_favorite_images);
        if (imageView != null) {
            missingId = R.id.iv_image_style;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_image_style);
            if (shapeableImageView != null) {
                missingId = R.id.tv_images_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_images_name);
                if (textView != null) {
                    missingId = R.id.tv_images_save_time;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_images_save_time);
                    if (textView2 != null) {
                        // The layout root is cast directly, so it must be a MaterialCardView.
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        ImageItemBinding binding = new ImageItemBinding(materialCardView, imageView, shapeableImageView, textView, textView2, 25);
                        return new ImageViewHolder(this, binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
