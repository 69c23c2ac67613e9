/*
 * Carries a thumbs-up flag and count, optionally with an id, all as public String fields.
 */
package com.obriren.core.mode;

public class UpdateThumbsUpEvent {
    public String id;
    public String isThumbsUp;
    public String thumbsUp;

    /**
     * This constructor leaves id null; use the three-argument form when the receiver needs to know
     * which item changed.
     */
    public UpdateThumbsUpEvent(String isThumbsUp, String thumbsUp) {
        this.isThumbsUp = isThumbsUp;
        this.thumbsUp = thumbsUp;
    }

    public UpdateThumbsUpEvent(String isThumbsUp, String thumbsUp, String id) {
        this.isThumbsUp = isThumbsUp;
        this.thumbsUp = thumbsUp;
        this.id = id;
    }
}
