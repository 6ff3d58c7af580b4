/*
 * Shows a list of FuncBean filters as rows of icon and name and passes the tapped filter's index
 * to an optional listener. The list is held by reference, so a caller that changes it must notify
 * the adapter itself.
 */
package editor.image.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.stark.imgedit.model.FuncBean;

import java.util.List;

/**
 * The filter list: icon and name per filter; a tap reports the filter's index.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FuncBean> list;
    public OnFilterItemClickListener listener;

    public FilterAdapter(List<FuncBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous ViewHolder subclass is enough, because each row's views are found with
        // findViewById in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FuncBean bean = list.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.ivImg)).setImageResource(bean.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(bean.name);
        // The click listener captures bean at bind time and reports bean.index, not the adapter
        // position, so the value reported is whatever index the FuncBean carries.
        holder.itemView.setOnClickListener(v -> {
            // Taps made before a listener is set are ignored.
            if (listener != null) {
                listener.onItemClick(bean.index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnFilterItemClickListener {
        void onItemClick(int index);
    }
}
