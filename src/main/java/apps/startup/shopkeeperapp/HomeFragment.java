/*
 * Lists the shops stored under "shops" in the Firebase Realtime Database and opens a shop's
 * details screen when one is tapped. onFragmentCreated first shows or hides the list by the hour
 * in getTime. It then attaches a persistent listener on "shops" that collects each owner key into
 * shopowners and hands them to showShops. showShops reads each owner's node once and appends the
 * shops to addShops, the list the adapter renders. onFragmentCreated reads binding, so bindView
 * has to have run first, and onDestroyView detaches the persistent listener.
 */
package apps.startup.shopkeeperapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import apps.startup.shopkeeperapp.adapter.ShopsAdapter;
import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.FragmentHomeBinding;
import apps.startup.shopkeeperapp.model.AddShops;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding binding;
    DatabaseReference firebaseDatabase;
    /**
     * Shared by both kinds of listener and the adapter: it is cleared on every change under
     * "shops" and refilled by the per-owner reads.
     */
    ArrayList<AddShops> addShops = new ArrayList<>();
    /**
     * Keys of the direct children of "shops", one per owner; showShops iterates over them.
     */
    ArrayList<String> shopowners = new ArrayList<>();
    ProgressDialog progressDialog;
    ShopsAdapter shopsAdapter;
    /**
     * Kept so that onDestroyView can remove the same listener instance that was attached.
     */
    ValueEventListener shopsListener;
    @Override
    public void onFragmentCreated() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        // Must follow the dialog setup, because during open hours getTime calls
        // progressDialog.show().
        getTime();

        firebaseDatabase = FirebaseDatabase.getInstance().getReference().child("shops");
        setSpinnerData();
        // addValueEventListener returns the listener passed in, and that return value is stored
        // for removal later.
        shopsListener = firebaseDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                addShops.clear();
                shopowners.clear();
                // Notifying right after clearing keeps the RecyclerView from drawing positions
                // that no longer exist while the owner reads are still pending.
                shopsAdapter.notifyDataSetChanged();
                for (DataSnapshot childSnapshot:dataSnapshot.getChildren()){
                    shopowners.add(childSnapshot.getKey());
                }
                // With no owners no read follows, so the progress dialog is closed here.
                if (shopowners.isEmpty()) progressDialog.dismiss();
                showShops();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                progressDialog.dismiss();
            }

        });
        // A tap starts BaseNavigationActivity with the "Fragment Name" extra and the tapped
        // AddShops as the Serializable "shop". ShopDetailsFragment reads that extra back from its
        // activity's intent.
        shopsAdapter = new ShopsAdapter(addShops, new Callback() {
            @Override
            public void onEventDone(Object obj) {
                Intent intent = new Intent(getActivity(), BaseNavigationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Fragment Name", "Shop Details Fragment");
                bundle.putSerializable("shop",(AddShops) obj);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(shopsAdapter);

    }

    private void setSpinnerData() {
        Spinner spinner =binding.spinner;
        // Spinner entries come from the R.array.areas resource; no selection listener is attached
        // here.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(getContext(),R.array.areas,R.layout.spinner_item_layout);
        adapter.setDropDownViewResource(R.layout.dropdown_spinner_layout);
        spinner.setAdapter(adapter);

    }

    /**
     * Reads each owner's node once and appends every child of it as an AddShops. The listener on
     * "shops" hears every change below it, clears addShops and calls this again.
     */
    public void showShops(){
        for(String shopowner:shopowners) {
            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("shops").child(shopowner);
            // A single-value read fires its callback once, so each owner's shops are appended once
            // for each change of the outer listener.
            databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Calling dismiss on a dialog that is already closed does nothing, so every
                    // owner's callback can call it, and the first read to return closes the
                    // dialog.
                    progressDialog.dismiss();

                    for (DataSnapshot childsnapshot : dataSnapshot.getChildren()) {
                        // getValue maps the child's fields onto an AddShops object using the SDK's
                        // bean mapping.
                        AddShops addShops1 = childsnapshot.getValue(AddShops.class);
                        addShops.add(addShops1);
                        shopsAdapter.notifyDataSetChanged();

                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progressDialog.dismiss();
                }
            });
        }
    }


    // Shops are only listed between 9:00 and 21:00
    public void getTime(){
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the device's time zone. For example, 8 or 21 hides the
        // list, while 9 and 20 show it.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
         if (hour <9 || hour>=21) {
            binding.timeOut.setVisibility(View.VISIBLE);
            // INVISIBLE hides the list but keeps its layout space; the database listeners are
            // still attached and keep filling addShops.
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
        else {
            progressDialog.show();
            binding.timeOut.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int setViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void bindView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the "shops" listener would keep firing after the view is gone and would
        // touch the adapter and the dialog.
        firebaseDatabase.removeEventListener(shopsListener);
    }

    @Override
    public void getComponentFactory() {

    }
}
