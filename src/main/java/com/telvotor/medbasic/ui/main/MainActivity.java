/*
 * Main screen with a four-tab bottom bar that swaps fragments inside one content frame. initView
 * opens tab 0, and onClick maps the four tab layouts to indices 0 to 3. setTabSelection clears
 * every tab's highlight and picks up any fragments the FragmentManager already holds under their
 * class-name tags. It then hides every known fragment, highlights the chosen tab, and either adds
 * that tab's fragment on first use or shows it, all in one transaction. Fragments are never
 * removed, so switching tabs hides and shows existing instances rather than recreating them.
 */
package com.telvotor.medbasic.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.ui.main.fragment.AppointDoctorFragment;
import com.telvotor.medbasic.ui.main.fragment.HealthManageFragment;
import com.telvotor.medbasic.ui.main.fragment.HomeFragment;
import com.telvotor.medbasic.ui.main.fragment.MineFragment;

public class MainActivity extends BaseActivity {
    /**
     * A cached fragment for each tab, null until it is created or found by tag; hideFragments and
     * setTabSelection treat null as not yet added.
     */
    Fragment mHomeFragment;
    Fragment mHealthManageFragment;
    Fragment mAppointDoctorFragment;
    Fragment mMineFragment;

    /**
     * The injector fills these fields; setTabSelection dereferences the image and text views
     * without null checks, so injection must already have happened.
     */
    @InjectView(R.id.layout_main_content)
    FrameLayout mFrameLayout;

    @InjectView(R.id.layout_main_home)
    LinearLayout mHomeLayout;
    @InjectView(R.id.layout_main_health_manage)
    LinearLayout mHealthManageLayout;
    @InjectView(R.id.layout_main_appoint_doctor)
    LinearLayout mAppointDoctorLayout;
    @InjectView(R.id.layout_main_mine)
    LinearLayout mMineLayout;

    @InjectView(R.id.imageView_main_home)
    ImageView mHomeImageView;
    @InjectView(R.id.imageView_main_health_manage)
    ImageView mHealthManageImageView;
    @InjectView(R.id.imageView_main_appoint_doctor)
    ImageView mAppointDoctorImageView;
    @InjectView(R.id.imageView_main_mine)
    ImageView mMineImageView;
    @InjectView(R.id.textView_main_home)
    TextView mHomeTextView;
    @InjectView(R.id.textView_main_health_manage)
    TextView mHealthManageTextView;
    @InjectView(R.id.textView_main_appoint_doctor)
    TextView mAppointDoctorTextView;
    @InjectView(R.id.textView_main_mine)
    TextView mMineTextView;

    @Override
    public void setView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The screen opens on the home tab.
        setTabSelection(0);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_main_home,R.id.layout_main_health_manage,R.id.layout_main_appoint_doctor,R.id.layout_main_mine})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_main_home:
                setTabSelection(0);
                break;
            case R.id.layout_main_health_manage:
                setTabSelection(1);
                break;
            case R.id.layout_main_appoint_doctor:
                setTabSelection(2);
                break;
            case R.id.layout_main_mine:
                setTabSelection(3);
                break;
            default:
                break;
        }
    }

    /**
     * index must be 0 to 3. Any other value, say 4, still clears every highlight and hides every
     * fragment, then commits with nothing shown.
     */
    private void setTabSelection(int index){
        clearSelection();
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores the fragments but these
        // fields start out null. Looking them up by tag stops a duplicate from being added on top
        // of a restored fragment.
        if (mHomeFragment == null) mHomeFragment = fm.findFragmentByTag(HomeFragment.class.getName());
        if (mHealthManageFragment == null) mHealthManageFragment = fm.findFragmentByTag(HealthManageFragment.class.getName());
        if (mAppointDoctorFragment == null) mAppointDoctorFragment = fm.findFragmentByTag(AppointDoctorFragment.class.getName());
        if (mMineFragment == null) mMineFragment = fm.findFragmentByTag(MineFragment.class.getName());
        FragmentTransaction transaction = fm.beginTransaction();
        // This also hides the chosen tab's fragment, but the show below runs later in the same
        // transaction, so that fragment ends up visible.
        hideFragments(transaction);
        switch (index){
            case 0:
                mHomeImageView.setSelected(true);
                mHomeTextView.setSelected(true);
                // Example: on the first tap of tab 0, the home fragment is added with its
                // class-name tag, which is the tag the lookups above search for.
                if (mHomeFragment == null){
                    mHomeFragment = new HomeFragment();
                    transaction.add(R.id.layout_main_content,mHomeFragment,HomeFragment.class.getName());
                }else{
                    transaction.show(mHomeFragment);
                }
                break;
            case 1:
                mHealthManageImageView.setSelected(true);
                mHealthManageTextView.setSelected(true);
                if (mHealthManageFragment == null){
                    mHealthManageFragment = new HealthManageFragment();
                    transaction.add(R.id.layout_main_content,mHealthManageFragment,HealthManageFragment.class.getName());
                }else{
                    transaction.show(mHealthManageFragment);
                }
                break;
            case 2:
                mAppointDoctorImageView.setSelected(true);
                mAppointDoctorTextView.setSelected(true);
                if (mAppointDoctorFragment == null){
                    mAppointDoctorFragment = new AppointDoctorFragment();
                    transaction.add(R.id.layout_main_content,mAppointDoctorFragment,AppointDoctorFragment.class.getName());
                }else{
                    transaction.show(mAppointDoctorFragment);
                }
                break;
            case 3:
                mMineImageView.setSelected(true);
                mMineTextView.setSelected(true);
                if (mMineFragment == null){
                    mMineFragment = new MineFragment();
                    transaction.add(R.id.layout_main_content,mMineFragment,MineFragment.class.getName());
                }else{
                    transaction.show(mMineFragment);
                }
                break;
        }
        // A single commit applies every hide, add and show together, so the user never sees two
        // tabs at once.
        transaction.commit();
    }

    /**
     * Resets all eight tab views so that only the tab chosen afterwards stays highlighted.
     */
    private void clearSelection(){
        mHomeImageView.setSelected(false);
        mHomeTextView.setSelected(false);
        mHealthManageImageView.setSelected(false);
        mHealthManageTextView.setSelected(false);
        mAppointDoctorImageView.setSelected(false);
        mAppointDoctorTextView.setSelected(false);
        mMineImageView.setSelected(false);
        mMineTextView.setSelected(false);
    }

    /**
     * Fragments that are still null have never been added, so they are skipped.
     */
    private void hideFragments(FragmentTransaction transaction){
        if (mHomeFragment != null){
            transaction.hide(mHomeFragment);
        }
        if (mHealthManageFragment != null){
            transaction.hide(mHealthManageFragment);
        }
        if (mAppointDoctorFragment != null){
            transaction.hide(mAppointDoctorFragment);
        }
        if (mMineFragment != null){
            transaction.hide(mMineFragment);
        }
    }

    /**
     * Back presses call exitApp instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {
        exitApp();
    }
}
