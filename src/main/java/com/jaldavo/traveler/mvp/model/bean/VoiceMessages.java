/*
 * Serializable holder for one text string that starts empty, so getVoiceString returns "" rather
 * than null until it is set.
 */
package com.jaldavo.traveler.mvp.model.bean;

import java.io.Serializable;

public class VoiceMessages implements Serializable {

    private String voiceString = "";

    public String getVoiceString() {
        return voiceString;
    }

    public void setVoiceString(String voiceString) {
        this.voiceString = voiceString;
    }
}
