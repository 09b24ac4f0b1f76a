package com.elmeren.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.beanbean.WifiListBean;
import com.elmeren.network.R;

import java.util.List;

import unnamed.ItemClickListener;

/**
 * Shows one row per WifiListBean in wifiList. The list is read directly at bind and count time, so
 * after changing it the caller must send the matching notify call before the next layout pass.
 */
public class HomeWifiListAdapter extends RecyclerView.Adapter<HomeWifiListAdapter.WifiListViewHolder> {
    public Context context;
    public LayoutInflater inflater;

    public List<WifiListBean> wifiList;


    public HomeWifiListAdapter(Context context, List<WifiListBean> wifiList) {
        this.context = context;
        this.wifiList = wifiList;
        inflater = LayoutInflater.from(context);
    }

    public class WifiListViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView signalImage;
        public LinearLayout layout;

        public WifiListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_name);
            layout = itemView.findViewById(R.id.linear_ont_wifi);
            signalImage = itemView.findViewById(R.id.img_level);
        }
    }

    @NonNull
    @Override
    public WifiListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout_ attributes are not applied and the
        // RecyclerView's layout manager supplies default params.
        View v = inflater.inflate(R.layout.item_wifi_on, null);
        return new WifiListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiListViewHolder holder, int position) {
        holder.nameText.setText(wifiList.get(position).getWifiName());

        //信号强度决定显示图标
        if (wifiList.get(position).getWifiLevel() >= -50) {
            // Level -50 or higher shows signal3, -51 to -70 shows signal2, and anything below -70
            // shows signal1. For example, -65 shows signal2.
            holder.signalImage.setImageResource(R.mipmap.signal3);
        } else if (wifiList.get(position).getWifiLevel() >= -70) {
            holder.signalImage.setImageResource(R.mipmap.signal2);
        } else {
            holder.signalImage.setImageResource(R.mipmap.signal1);
        }

        // The position is fixed when the row is bound, so a click reports that index until the row
        // is bound again.
        holder.layout.setOnClickListener(v -> notifyItemClick(position, v));
    }

    //点击事件
    private void notifyItemClick(int pos, View v) {
        // There is no null check here, so setOnItemClickListener must be called before any row can
        // be clicked.
        listener.onItemClick(v, pos);
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    public ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
