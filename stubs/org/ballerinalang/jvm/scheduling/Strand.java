/*
 * Stand-in for the language runtime, which no registry here serves: the strand a call runs on.
 * There is no scheduler here: a strand runs on its caller's thread to the end and never yields, so
 * the frames that the compiled functions save are never restored by a scheduler.
 */
package org.ballerinalang.jvm.scheduling;

import org.ballerinalang.jvm.values.ChannelDetails;

public class Strand {

    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
    private ChannelDetails[] channelDetails = new ChannelDetails[0];

    public void updateChannelDetails(ChannelDetails[] channels) {
        this.channelDetails = channels;
    }

    public boolean isYielded() {
        return false;
    }
}
