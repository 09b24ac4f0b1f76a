package com.elmeren.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmeren.network.R;
import com.elmeren.network.activity.fragment.VPNFragment;

import unnamed.ItemClickListener;

/**
 * Rows come from the static VPNFragment.serverList, not from a list owned by this adapter. Both
 * the count and each row read it at call time, so any change to it needs a notify call on this
 * adapter.
 */
public class WifiServerAdapter extends RecyclerView.Adapter<WifiServerAdapter.WifiServerViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    public WifiServerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public class WifiServerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView pingText;
        public ImageView signalImage;
        public RelativeLayout layout;

        public WifiServerViewHolder(@NonNull View itemView) {
            super(itemView);
            pingText = itemView.findViewById(R.id.text_ping);
            nameText = itemView.findViewById(R.id.text_name);
            signalImage = itemView.findViewById(R.id.img_icon);
            layout = itemView.findViewById(R.id.relative_server);
        }
    }

    @NonNull
    @Override
    public WifiServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent, the row root's layout_ attributes are not applied.
        View v = inflater.inflate(R.layout.item_wifi_server, null);
        return new WifiServerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiServerViewHolder holder, int position) {
        holder.nameText.setText(VPNFragment.serverList.get(position).getName());
        // For example, a ping of 42 is shown as "42 ms".
        holder.pingText.setText(VPNFragment.serverList.get(position).getPing() + " ms");

        // The position is captured at bind time, not at click time.
        holder.layout.setOnClickListener(v -> notifyItemClick(position, v));
    }

    private void notifyItemClick(int pos, View v) {
        // The listener must be set before the first click, since it is called without a null
        // check.
        listener.onItemClick(v, pos);
    }

    @Override
    public int getItemCount() {
        return VPNFragment.serverList.size();
    }

    public ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


}
