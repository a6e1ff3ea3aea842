/*
 * Forwards a ParseResult to one of four static WrapperParser methods, together with the stored
 * Wrapper builder and list. Kind 0 picks f, kind 1 picks j, kind 2 picks b, and any other value
 * picks e.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class WrapperParseConsumer implements NonNullConsumer {
    public final int kind;
    public final Wrapper.Builder builder;
    public final List list;

    public WrapperParseConsumer(Wrapper.Builder builder, List list, int i) {
        this.kind = i;
        this.builder = builder;
        this.list = list;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        int kind = this.kind;
        // The argument is cast to ParseResult before the switch, so a value of another type throws
        // ClassCastException whatever the kind.
        ParseResult parseResult = (ParseResult) obj;
        switch (kind) {
            case 0:
                WrapperParser.f(this.builder, this.list, parseResult);
                return;
            case 1:
                WrapperParser.j(this.builder, this.list, parseResult);
                return;
            case 2:
                WrapperParser.b(this.builder, this.list, parseResult);
                return;
            default:
                WrapperParser.e(this.builder, this.list, parseResult);
                return;
        }
    }
}
