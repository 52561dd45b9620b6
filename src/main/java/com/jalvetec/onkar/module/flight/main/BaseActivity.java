/*
 * Shows and hides the view with id menu_layout in whichever screen extends this activity, using
 * vertical translate animations. Each method looks the view up again, stores it in the shared
 * field, and starts an animation. Closing and instant hiding set the view to GONE only when the
 * animation ends.
 */
package com.jalvetec.onkar.module.flight.main;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvetec.onkar.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Reassigned on every animation call; the end listeners read this field, so they act on the
     * view found by the latest call.
     */
    LinearLayout menu_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    /**
     * When isopen is false, the menu is made visible and slides down into place over 1000 ms. When
     * it is true, the menu slides up by its own height and is then hidden.
     */
    protected void AnimationViewMethod(boolean isopen) {
        menu_layout = findViewById(R.id.menu_layout);
                if (!isopen) {
                    menu_layout.setVisibility(View.VISIBLE);
                    // The start offset is minus the measured height, so a 300 px menu begins 300
                    // px above its resting spot.
                    TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -menu_layout.getHeight(), 0.0f);
                    animation.setDuration(1000);
                    // Keeps the end offset applied after the animation finishes instead of
                    // snapping back.
                    animation.setFillAfter(true);
                    menu_layout.startAnimation(animation);

                } else if (isopen) {

                    TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0, -menu_layout.getHeight());
                    animation.setDuration(1000);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation anim) {
                            menu_layout.setVisibility(View.GONE);
                            // Removes the kept offset so the next show starts from the normal
                            // position.
                            menu_layout.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation anim) {
                        }

                        @Override
                        public void onAnimationStart(Animation anim) {
                        }
                    });
                    menu_layout.startAnimation(animation);

                }

    }

    // Moves the menu far off-screen instantly, then hides it.
    protected void AnimationViewMethod1(boolean isopen) {

        menu_layout = findViewById(R.id.menu_layout);
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0, 10000);
        // With zero duration the end listener runs almost at once, so the menu is hidden without
        // visible movement.
        animation.setDuration(0);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                menu_layout.setVisibility(View.GONE);
                menu_layout.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationStart(Animation anim) {
            }
        });
        menu_layout.startAnimation(animation);
    }


}
