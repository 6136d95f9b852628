/*
 * Shows the signed-in user's orders from "order/<uid>" in a list that a persistent listener keeps
 * current. Every change rebuilds orders from scratch and dismisses the progress dialog. The error
 * view is shown when the rebuilt list is empty, and onDestroyView detaches the listener.
 */
package apps.startup.shopkeeperapp;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import apps.startup.shopkeeperapp.adapter.PreviousOrderListAdapter;
import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.FragmentOrderBinding;
import apps.startup.shopkeeperapp.model.Order;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment {
    FragmentOrderBinding binding;
    PreviousOrderListAdapter previousOrderListAdapter;
    ArrayList<Order> orders = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * Read when the fragment object is constructed, so a user must already be signed in by then;
     * getCurrentUser() returns null otherwise.
     */
    String userid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    DatabaseReference reference;
    ValueEventListener ordersListener;
    @Override
    public void onFragmentCreated() {
        previousOrderListAdapter = new PreviousOrderListAdapter(orders, getContext(), getActivity().getSupportFragmentManager());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        reference= FirebaseDatabase.getInstance().getReference().child("order").child(userid);
        ordersListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Rebuilding from empty on each change means deleted orders disappear and no order
                // is listed twice.
                orders.clear();
                progressDialog.dismiss();
                for (DataSnapshot childSnapshot:dataSnapshot.getChildren()){
                    // The error view is hidden while at least one order exists and shown again
                    // when none is left.
                    binding.error.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    Order order = childSnapshot.getValue(Order.class);
                    orders.add(order);
                    previousOrderListAdapter.notifyDataSetChanged();
                }
                // This call covers the case with no children, where the loop never notifies the
                // adapter after the clear.
                previousOrderListAdapter.notifyDataSetChanged();
                if (orders.isEmpty()) binding.error.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                progressDialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Together with stack-from-end, the last item of orders is drawn at the top and the list
        // opens scrolled to it.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.rvOrderList.setAdapter(previousOrderListAdapter);
        binding.rvOrderList.setLayoutManager(layoutManager);

    }

    @Override
    public int setViewId() {
        return R.layout.fragment_order;
    }

    @Override
    public void bindView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the exact listener object stored in onFragmentCreated, so no callback reaches
        // binding after the view is destroyed.
        reference.removeEventListener(ordersListener);
    }

    @Override
    public void getComponentFactory() {

    }
}
