/*
 * Shows the signed-in user's record from "users/<uid>" through data binding and offers rating and
 * sign-out. postListener stays attached from onFragmentCreated until onDestroyView and pushes each
 * new User into binding.setUserdata. Sign-out finishes the current activity, signs out of Firebase
 * Auth, sets the "is_logged_in" preference to false and starts LoginActivity as a new task.
 */
package apps.startup.shopkeeperapp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;

import apps.startup.shopkeeperapp.Login.LoginActivity;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;
import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.FragmentProfileBinding;
import apps.startup.shopkeeperapp.model.User;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ProfileFragment extends BaseFragment {
    FragmentProfileBinding binding;
    DatabaseReference firebaseDatabase;
    /**
     * Read when the fragment is constructed, so a user must be signed in before this fragment is
     * created.
     */
    String userid = FirebaseAuth.getInstance().getCurrentUser().getUid();


    @Override
    public void onFragmentCreated() {
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is not checked, so any rating change opens the listing URL with
                // ACTION_VIEW in whichever app handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=apps.startup.shopkeeperapp"));
                startActivity(intent);
            }
        });

        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the activity's end, so the lines after it still run
                // while getContext() is available.
                getActivity().finish();
                FirebaseAuth mAuth = FirebaseAuth.getInstance();
                mAuth.signOut();
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // CLEAR_TASK combined with NEW_TASK removes every activity in the current task, so
                // back from the login screen does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                SharedPrefHelper.getInstance().setBooleanData("is_logged_in",false);
                startActivity(intent);

            }
        });
        firebaseDatabase = FirebaseDatabase.getInstance().getReference();
        // Listeners are removed by identity, so onDestroyView must pass this same postListener
        // object on the same path.
        firebaseDatabase.child("users").child(userid).addValueEventListener(postListener);
    }

    @Override
    public int setViewId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void bindView(View view) {
     binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firebaseDatabase.child("users").child(userid).removeEventListener(postListener);
    }

    @Override
    public void getComponentFactory() {

    }

    /**
     * Initialised when the fragment is constructed, so it exists before onFragmentCreated attaches
     * it.
     */
    ValueEventListener postListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Show the loaded user in the profile UI
            User user = dataSnapshot.getValue(User.class);
            // If the node does not exist, getValue returns null and the binding receives null.
            binding.setUserdata(user);

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Loading the user failed, log a message
            Log.w("LandingActivity", "loadPost:onCancelled", databaseError.toException());
        }
    };
}
