package com.telvifen.oucedu.education.ExamOnline;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

/** Named only as a class literal for startItemActivity, which opens FaceLivenessExpActivity2 whatever it is given. */
public class FaceLivenessExpActivity extends FaceLivenessActivity {
}
