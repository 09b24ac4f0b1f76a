/*
 * Shows the server list in a vertical RecyclerView and hands the user's choice back to the caller
 * as an activity result. Tapping an item returns that server's id under the extra "id", the smart
 * row returns -1, and both back paths return RESULT_CANCELED. On entry it sets the shared
 * MainActivity.skipNextResume flag, and only the two choice paths clear it. While open it listens
 * on the default EventBus, and an event with code 157217 redraws the list.
 */
package com.elmeren.network.activity.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnofen.baseutils.BaseWHActivity;
import com.ralvavan.beanbean.EventWifiBean;
import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.fragment.VPNFragment;
import com.elmeren.network.adapter.WifiServerAdapter;
import com.elmeren.network.databinding.ActivityVpnlistBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VPNListActivity extends BaseWHActivity<ActivityVpnlistBinding> {
    public WifiServerAdapter adapter;
    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState) {
        // This is set before anything else so it stays true if the user leaves without choosing;
        // only an item tap or the smart row set it back to false.
        MainActivity.skipNextResume = true;
        adapter = new WifiServerAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindListeners();
    }
    public final void bindListeners(){
        binding.imgReturn.setOnClickListener(this::finishWithCancel);
        binding.linearSmart.setOnClickListener(this::onSmartClick);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                MainActivity.skipNextResume = false;
                // The adapter position indexes the static VPNFragment.serverList directly, so the
                // adapter's rows and that list must keep the same order and size.
                setResult(RESULT_OK, new Intent().putExtra("id", VPNFragment.serverList.get(pos).get_id()));
                finish();
            }
        });
    }
    private void onSmartClick(View v) {
        MainActivity.skipNextResume = false;
        // This uses the same "id" extra as item taps, so the caller tells the smart choice apart
        // only by the value -1.
        setResult(RESULT_OK, new Intent().putExtra("id", -1));
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void event(EventWifiBean eventBean) {
        if (eventBean.getCord() == 157217){
            adapter.notifyDataSetChanged();
        }
    }


    private void finishWithCancel(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onViewReady so a destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
