/*
 * Carries a set of filter choices, a rating, a from/to range and an optional type, all as plain
 * strings that nothing here parses. Setters return this so values can be changed in one chain, and
 * Serializable lets the object pass through Java serialization.
 */
package zenralix.medical.provider.apimodel;

import java.io.Serializable;

public class FilterEvent implements Serializable {
    private String rating;
    private String from;
    private String to;
    private String type;

    /**
     * Leaves type null; use the four-argument constructor when a type is needed.
     */
    public FilterEvent(String rating, String from, String to) {
        this.rating = rating;
        this.from = from;
        this.to = to;
    }

    public FilterEvent(String rating, String from, String to, String type) {
        this.rating = rating;
        this.from = from;
        this.to = to;
        this.type = type;
    }

    public String getRating() {
        return rating;
    }

    public FilterEvent setRating(String rating) {
        this.rating = rating;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public FilterEvent setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getTo() {
        return to;
    }

    public FilterEvent setTo(String to) {
        this.to = to;
        return this;
    }

    public String getType() {
        return type;
    }

    public FilterEvent setType(String type) {
        this.type = type;
        return this;
    }
}
