package zenralix.medical.provider.usertype;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.databinding.ActivityUserTypeBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether the user is a doctor, a hospital or a laboratory, then opens the login for that
 * type. Shows the stored cover image, and the new one when the app's initialize request brings
 * it.
 */
public class UserTypeActivity extends BaseActivity {
    private ActivityUserTypeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserTypeBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        me = this;
        setFullScreen();
        disableFooter();
        binding.llDoctor.setOnClickListener(this);
        binding.lLHospital.setOnClickListener(this);
        binding.lLLaboratory.setOnClickListener(this);
        Binding.loadImage(binding.ivCoverImg, Utils.getCoverImg());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDoctor:
                selectUserType("1");
                break;
            case R.id.lLHospital:
                selectUserType("2");
                break;
            case R.id.lLLaboratory:
                selectUserType("3");
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * Every request and the login read BaseUrl.USER_TYPE, so the choice is set there as well as
     * stored. This screen stays below the login, so back returns here to choose again.
     */
    private void selectUserType(String userType) {
        BaseUrl.USER_TYPE = userType;
        Utils.setUserType(userType);
        startActivity(new Intent(me, LoginActivity.class));
    }

    @Override
    public void onEvent(Events event) {
        switch (event) {
            case onCoverImg:
                Binding.loadImage(binding.ivCoverImg, Utils.getCoverImg());
                break;
            default:
                super.onEvent(event);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
