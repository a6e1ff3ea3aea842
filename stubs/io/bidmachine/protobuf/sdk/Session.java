// Stand-in for the BidMachine SDK's protobuf Session: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine.protobuf.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Session {
    public static final class Builder {
        public Context.Builder context;

        public Builder setContext(Context.Builder context) {
            this.context = context;
            return this;
        }
    }

    public static final class Context {
        public static final class Builder {
            public final List<ContextualData.Builder> data = new ArrayList<>();

            public Builder addData(ContextualData.Builder item) {
                data.add(item);
                return this;
            }
        }
    }
}
