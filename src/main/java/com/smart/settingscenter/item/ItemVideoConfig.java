/*
 * Holds screen record settings as a Gson-mapped object with getters and setters only. Fields start
 * at their defaults, and Gson builds it through the no-argument constructor, so a key missing from
 * stored JSON keeps its default.
 */
package com.smart.settingscenter.item;

import com.google.gson.annotations.SerializedName;

/**
 * Screen record settings, stored by MyShare.putRecord through Gson. The values are those of the
 * VideoConfig lists; a new object holds the defaults.
 */
public class ItemVideoConfig {
    /**
     * The serialized keys are fixed here, so renaming a field does not change what is stored or
     * read back.
     */
    @SerializedName("quality")
    private int quality = 720;
    @SerializedName("frameRate")
    private int frameRate = 30;
    @SerializedName("bitrateVideo")
    private int bitrateVideo = 6000;
    @SerializedName("channels")
    private int channels = 2;
    /**
     * Audio values are kept as set whatever enaAudio holds; turning it off clears nothing.
     */
    @SerializedName("sampleRate")
    private int sampleRate = 44100;
    @SerializedName("bitrateAudio")
    private int bitrateAudio = 128;
    /**
     * Both flags have no initializer, so enaAudio and advance are false in a new object.
     */
    @SerializedName("enaAudio")
    private boolean enaAudio;
    @SerializedName("advance")
    private boolean advance;

    public int getQuality() {
        return quality;
    }

    /**
     * Setters check no ranges; any int is stored as given.
     */
    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getBitrateVideo() {
        return bitrateVideo;
    }

    public void setBitrateVideo(int bitrateVideo) {
        this.bitrateVideo = bitrateVideo;
    }

    public int getChannels() {
        return channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getBitrateAudio() {
        return bitrateAudio;
    }

    public void setBitrateAudio(int bitrateAudio) {
        this.bitrateAudio = bitrateAudio;
    }

    public boolean isEnaAudio() {
        return enaAudio;
    }

    public void setEnaAudio(boolean enaAudio) {
        this.enaAudio = enaAudio;
    }

    public boolean isAdvance() {
        return advance;
    }

    public void setAdvance(boolean advance) {
        this.advance = advance;
    }
}
