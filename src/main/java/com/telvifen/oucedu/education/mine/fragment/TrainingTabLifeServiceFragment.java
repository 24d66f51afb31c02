package com.telvifen.oucedu.education.mine.fragment;

import android.support.v4.app.Fragment;

/**
 * Living services tab of a training. TrainingDetailsActivity builds it but has no tab that shows it.
 */
public class TrainingTabLifeServiceFragment extends Fragment {

    public static TrainingTabLifeServiceFragment newInstance(String id) {
        return new TrainingTabLifeServiceFragment();
    }
}
