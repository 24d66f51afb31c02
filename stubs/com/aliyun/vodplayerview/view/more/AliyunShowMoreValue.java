// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.more;

/** The player settings a ShowMoreView opens with: speed, volume (0-100), brightness (0-100). */
public class AliyunShowMoreValue {
    SpeedValue speed;
    int volume;
    int screenBrightness;

    public void setSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }
}
