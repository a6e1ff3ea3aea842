// Stand-in for the BidMachine SDK's protobuf ContextualData: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine.protobuf.sdk;

public final class ContextualData {
    public static final class Builder {
        public ImpressionData.Builder data;

        public Builder setData(ImpressionData.Builder data) {
            this.data = data;
            return this;
        }
    }

    public static final class ImpressionData {
        public static final class Builder {
        }
    }
}
