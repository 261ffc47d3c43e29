/*
 * Steps through an image-based upgrade lesson. A RecyclerView shows one group of OSS images from
 * LESSON_IMAGES at a time, and onClick moves to the next group while showing the matching title
 * image above it. Group 0 opens with no title image. A click on the last group sets RESULT_OK and
 * finishes.
 */
package com.tordenix.ppym.user.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.user.databinding.ActivityMemberUpgradeLessonBinding;
import com.tordenix.ppym.user.mine.adapter.UpgradeLessonAdapter;

import java.util.Arrays;

@Service(path = "/mine/memberUpgradeLesson")
public class MemberUpgradeLessonActivity extends PpymActivity<ActivityMemberUpgradeLessonBinding> implements View.OnClickListener, IService {

    private UpgradeLessonAdapter adapter;
    /**
     * Obtained in setupView; onClick uses it to turn title file names into URLs.
     */
    private OssService ossService;
    /**
     * Five titles for six image groups: title k-1 heads group k, so group 0 has no title.
     */
    private String[] LESSON_TITLE_IMAGES = new String[]{
        "user_upgrade_lesson_title_0.webp",
        "user_upgrade_lesson_title_1.webp",
        "user_upgrade_lesson_title_2.webp",
        "user_upgrade_lesson_title_3.webp",
        "user_upgrade_lesson_title_4.webp"
    };
    private String[][] LESSON_IMAGES = new String[][]{
        {
            "user_upgrade_lesson_00.webp",
            "user_upgrade_lesson_01.webp",
            "user_upgrade_lesson_02.webp",
        },
        {
            "user_upgrade_lesson_10.webp",
            "user_upgrade_lesson_11.webp",
            "user_upgrade_lesson_12.webp",
        },
        {
            "user_upgrade_lesson_20.webp",
            "user_upgrade_lesson_21.webp",
            "user_upgrade_lesson_22.webp",
            "user_upgrade_lesson_23.webp",
            "user_upgrade_lesson_24.webp",
            "user_upgrade_lesson_25.webp",
        },
        {
            "user_upgrade_lesson_30.webp",
            "user_upgrade_lesson_31.webp",
            "user_upgrade_lesson_32.webp",
            "user_upgrade_lesson_33.webp",
            "user_upgrade_lesson_34.webp",
            "user_upgrade_lesson_35.webp",
            "user_upgrade_lesson_36.webp",
        },
        {
            "user_upgrade_lesson_40.webp",
            "user_upgrade_lesson_41.webp",
            "user_upgrade_lesson_42.webp",
            "user_upgrade_lesson_43.webp",
            "user_upgrade_lesson_44.webp",
            "user_upgrade_lesson_45.webp",
            "user_upgrade_lesson_46.webp",
        },
        {
            "user_upgrade_lesson_50.webp",
            "user_upgrade_lesson_51.webp",
            "user_upgrade_lesson_52.webp",
            "user_upgrade_lesson_53.webp",
            "user_upgrade_lesson_54.webp",
        },
    };
    /**
     * Index into LESSON_IMAGES, from 0 to 5. Only onClick advances it.
     */
    private int currentStep = 0;

    @Override
    protected Class<ActivityMemberUpgradeLessonBinding> viewBindingClass() {
        return ActivityMemberUpgradeLessonBinding.class;
    }

    @Override
    public void setupView(ActivityMemberUpgradeLessonBinding viewBiding) {
        viewBiding.title.setLeftClickListener(v -> finish());
        viewBiding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ossService = Spa.getService(OssService.class);
        adapter = new UpgradeLessonAdapter(this, ossService);
        viewBiding.recyclerView.setAdapter(adapter);
        adapter.setData(Arrays.asList(LESSON_IMAGES[currentStep]));
    }

    @Override
    public void onClick(View v) {
        // On the last group (index 5), a click ends the lesson instead of advancing.
        if (currentStep == LESSON_IMAGES.length - 1) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        viewBinding.title.setTitle("掌柜5步速成课");
        // Incremented before use, so the title index is currentStep - 1. For example, from step 0
        // a click moves to step 1 and loads title 0 with image group 1; from step 4 it loads title
        // 4 with group 5.
        ++currentStep;
        viewBinding.ivLessonTitle.setVisibility(View.VISIBLE);
        Glide.with(this).load(ossService.getOssUrl(LESSON_TITLE_IMAGES[currentStep - 1])).into(viewBinding.ivLessonTitle);
        adapter.setData(Arrays.asList(LESSON_IMAGES[currentStep]));
    }
}
