package app.player;

/**
 * A two-argument suspend block. j builds a fresh instance for each invocation, so one instance is
 * never reused across calls.
 */
public final class ResetSuspend extends wY implements Xr {
    public final XM owner;

    public ResetSuspend(XM owner, kg completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ResetSuspend) j((Yg) scope, (kg) completion)).l(v30.a);
    }

    @Override
    public final kg j(Object value, kg completion) {
        return new ResetSuspend(this.owner, completion);
    }

    @Override
    public final Object l(Object result) {
        qM.t(result);
        XM target = this.owner;
        // k is set before m.d(null) runs, so anything reacting to that call already sees k as
        // true.
        target.k = true;
        target.m.d(null);
        return v30.a;
    }
}
