/*
 * Stores a selector b and two objects c and d and forwards them to static helpers. The
 * two-argument invoke goes to a_2.N, the one-argument invoke picks a helper by b, and execute
 * marks a batch of events as sent. Only the one-argument invoke reads b.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;

import sync.SyncGuard;
import upload.Uploader;

public final class p0_2
        implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.CriticalSection {
    public final int b;
    public final Object c;
    public final Object d;

    public p0_2(int arg, Object one, Object two) {
        this.b = arg;
        this.c = one;
        this.d = two;
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.N((a_2) this.c, (an) this.d, (b_2) listener, flags);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int i = this.b;
        Object second = this.d;
        Object first = this.c;
        switch (i) {
            // b = 1 forwards d as ac_2; any other value treats d as com.applovin.exoplayer2.h.m_2.
            case 1:
                a_2.W((b_2.a_2) first, (ac_2) second, (b_2) listener);
                return;
            default:
                a_2.h0((b_2.a_2) first, (com.applovin.exoplayer2.h.m_2) second, (b_2) listener);
                return;
        }
    }

    @Override // sync.SyncGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.c;
        // d must be the Iterable of events for markSent; null is returned because the section
        // matters only for its side effect.
        uploader.eventStore.markSent((Iterable) this.d);
        return null;
    }
}
