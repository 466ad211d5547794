package f.i.a.g;

/**
 * Stand-in for the install-attribution SDK's install data: channel and bind data.
 */
public class a {
    private final String channel;
    private final String data;

    public a(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
