package zenralix.medical.provider.enams;

/**
 * Report period. getValue is the "type" sent to the report request.
 */
public enum ReportType {
    Weekly("weekly"), Monthly("monthly"), Yearly("yearly");

    private String value;

    ReportType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
