/*
 * Shows the invitation code rules as a single image held in object storage. OssService turns the
 * file name in INVITATION_CODE_RULES_URL into the full address. Glide fetches it with submit()
 * instead of loading straight into the view, and the request listener hands the decoded drawable
 * to the ImageView. The title's left button closes the screen.
 */
package com.tordenix.ppym.user.invitationcode;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.user.databinding.ActivityInvitationCodeRuleBinding;

@Service(path = "/user/invitationCodeRule")
public class InvitationCodeRuleActivity extends PpymActivity<ActivityInvitationCodeRuleBinding> implements IService {

    /**
     * Only a file name; getOssUrl builds the full address from it.
     */
    private final static String INVITATION_CODE_RULES_URL = "ppym_invitecode_rules.png";

    @Override
    protected Class<ActivityInvitationCodeRuleBinding> viewBindingClass() {
        return ActivityInvitationCodeRuleBinding.class;
    }

    @Override
    public void setupView(ActivityInvitationCodeRuleBinding viewBinding) {
        viewBinding.title.setLeftClickListener(v -> finish());
        loadRules(viewBinding.ivRules);
    }

    private void loadRules(ImageView ivRules) {
        RequestBuilder<Drawable> drawableRequest = Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(INVITATION_CODE_RULES_URL));
        drawableRequest.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and the image view stays
                // empty.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Drawables delivered through submit() are not bound to the UI thread, so setting
                // the image is posted to the view's message queue.
                ivRules.post(() -> ivRules.setImageDrawable(drawable));
                // Returning false lets the submitted target still receive the resource.
                return false;
            }
        });
        // submit() starts the load without a view target, so displaying the image depends entirely
        // on the listener above.
        drawableRequest.submit();
    }
}
