/*
 * Lists the sticker files of one assets folder, shows each with Glide and sends the tapped file's
 * asset-relative path to the listener. paths stays empty until loadType is called. Each call
 * replaces the previous folder's entries and refreshes the whole list.
 */
package editor.image.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The sticker images of one asset folder; a tap reports the sticker's asset path.
 */
public class PasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<String> paths = new ArrayList<>();
    public OnPasterClickListener listener;

    public PasterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Lists the asset folder type, e.g. "type0", as paths such as "type0/1.png".
     */
    public void loadType(String type) {
        // Clearing first means the previous folder's stickers never remain, even when listing the
        // new folder fails.
        paths.clear();
        try {
            for (String name : context.getAssets().list(type)) {
                paths.add(type + "/" + name);
            }
        } catch (IOException e) {
            // On an IOException, entries added before the failure are kept and the list is still
            // refreshed below.
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paster, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String path = paths.get(position);
        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        Glide.with(ivImg).load("file:///android_asset/" + path).into(ivImg);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPasterClick(path);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public interface OnPasterClickListener {
        void onPasterClick(String pasterPath);
    }
}
