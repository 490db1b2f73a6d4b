package com.tortazo.threatmetrix.rl.tmxauth;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class hllllhh extends Thread
{
    public static int p007000700070ppp = 58;
    public static int p00700070p0070pp = 2;
    public static int ppp00700070pp;
    public static int pppp0070pp = 1;
    private long x0078xxx00780078;
    private Context xx0078xx00780078;
    private int xx007800780078x0078;
    private String x0078007800780078x0078;
    private String xxxxx00780078;
    private String x00780078xx00780078;

    public hllllhh( final int seed, final String className, final String method )
    {
        this.xx007800780078x0078 = seed;
        this.x0078007800780078x0078 = className;
        this.xxxxx00780078 = method;
        this.x00780078xx00780078 = "";
    }

    public static int p0070p00700070pp() { return 1; }

    public static int p0070pp0070pp() { return 2; }

    public static int pp0070p0070pp() { return 84; }

    public void s0073007300730073s0073( final Context context )
    {
        try {
            final int state = p007000700070ppp;
            final int product = ( pppp0070pp + state ) * state;
            final Method divisorMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                    (char) (hhlhhll.bbb006200620062b() ^ 0x246085ad),
                    (char) (hhlhhll.bbb006200620062b() ^ 0x246085db),
                    (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02cc) ) )
                    .getMethod( hhhhlll.b0062006200620062b0062( "",
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f50),
                    (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b69),
                    (char) (hhlhhll.bbb006200620062b() ^ 0x24608590) ), new Class[0] );
            final Object divisor;
            try {
                divisor = divisorMethod.invoke( null, new Object[0] );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ( product % ( (Integer) divisor ).intValue() != 0 )
            {
                final Method stateMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f2f),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f42),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02c9) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0229),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b29),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608596) ), new Class[0] );
                try {
                    p007000700070ppp = ( Integer ) stateMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method stepMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f85),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c023c),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02ce) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x2460858a),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x246085bb),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02cf) ), new Class[0] );
                try {
                    pppp0070pp = ( Integer ) stepMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            this.xx0078xx00780078 = context;
        }
        catch ( final Throwable e ) { throw rethrow( e ); }
    }

    public void ss007300730073s0073( final String argValue ) throws Throwable
    {
        final int state = p007000700070ppp;
        final int step = pppp0070pp;
        final int product = ( state + step ) * state;
        if ( ( step + state ) * state % p00700070p0070pp != 0 )
        {
            p007000700070ppp = 78;
            final Method stepMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                    (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b67),
                    (char) (hhlhhll.bbb006200620062b() ^ 0x24608594) ) )
                    .getMethod( hhhhlll.b0062006200620062b0062( "",
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f85),
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f9c),
                    (char) (hhlhhll.bbb006200620062b() ^ 0x24608592) ), new Class[0] );
            try {
                pppp0070pp = ( Integer ) stepMethod.invoke( null, new Object[0] );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        if ( product % p00700070p0070pp != 0 )
        {
            p007000700070ppp = 48;
            pppp0070pp = 8;
        }
        this.x00780078xx00780078 = argValue;
    }

    private void sss00730073s0073()
    {
        try
        {
            Throwable failure = null;
            work:
            {
                this.x0078xxx00780078 = Thread.currentThread().getId();
                final int seed = this.xx007800780078x0078;
                final Class<?> seedClass = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c028a),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608527),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b96) ) );
                final String seedName = hhhhlll.b0062b00620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b1f),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608597) );
                final Method seedMethod = seedClass.getMethod( seedName, int.class );
                Object seedResult;
                try {
                    try {
                        seedResult = seedMethod.invoke( null, seed );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }
                this.xx007800780078x0078 = ( Integer ) seedResult;

                final int hashedSeed = this.xx007800780078x0078;
                final long threadId = this.x0078xxx00780078;
                final Class<?> mixClass = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67bf3),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608598) ) );
                final String mixName = hhhhlll.b0062006200620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67bb5),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x246085e6),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b97) );
                final Method mixMethod = mixClass.getMethod( mixName, int.class, long.class );
                Object mixResult;
                try {
                    try {
                        mixResult = mixMethod.invoke( null, hashedSeed, threadId );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }
                this.xx007800780078x0078 = ( Integer ) mixResult;

                final Method declaredMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540fe3),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x246085f1),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b92) ) )
                        .getDeclaredMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608577),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f2b),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b90) ), new Class[0] );
                try {
                    try {
                        declaredMethod.invoke( this, new Object[0] );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    failure = e;
                    break work;
                }
                this.x0078007800780078x0078 = "";
                this.xxxxx00780078 = "";
            }

            // Whatever happened above, the seed is refreshed and stored before leaving.
            if ( failure == null )
            {
                final Method checkMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b04),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b97) ) )
                        .getMethod( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540fbe),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f86) ), new Class[0] );
                final Object checkResult;
                try {
                    checkResult = checkMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final int check = ( Integer ) checkResult;
                if ( check * ( pppp0070pp + check ) % p00700070p0070pp != 0 )
                {
                    final Method stateMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                            (char) (hllhhll.bb0062006200620062b() ^ 0x42e67bf2),
                            (char) (hhlhhll.bbb006200620062b() ^ 0x24608593) ) )
                            .getMethod( hhhhlll.b0062b00620062b0062( "",
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0220),
                            (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f86) ), new Class[0] );
                    try {
                        p007000700070ppp = ( Integer ) stateMethod.invoke( null, new Object[0] );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ppp00700070pp = 57;
                }
                final int seed = this.xx007800780078x0078;
                final long threadId = this.x0078xxx00780078;
                final Method updateMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (0x2460851c ^ hhlhhll.bbb006200620062b()),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b90) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f78),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608584),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608592) ), int.class, long.class );
                final Object updated;
                try {
                    updated = updateMethod.invoke( null, seed, threadId );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final long storedSeed = this.xx007800780078x0078 = ( Integer ) updated;
                final Method storeMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0260),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540fa5),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02ce) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b99),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608550),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f83) ), long.class );
                try {
                    storeMethod.invoke( null, storedSeed );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            if ( failure instanceof InvocationTargetException )
            {
                final InvocationTargetException invocationFailure = ( InvocationTargetException ) failure;
                final int state = p007000700070ppp;
                if ( ( pppp0070pp + state ) * state % p00700070p0070pp != 0 )
                {
                    final Method stateMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c022e),
                            (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b2c),
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02cb) ) )
                            .getMethod( hhhhlll.b0062b00620062b0062( "",
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02aa),
                            (char) (hhlhhll.bbb006200620062b() ^ 0x24608597) ), new Class[0] );
                    try {
                        p007000700070ppp = ( Integer ) stateMethod.invoke( null, new Object[0] );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ppp00700070pp = 20;
                }
                final Throwable target = invocationFailure.getTargetException();
                final Method reportMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x2460853b),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f37),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f81) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x246085a8),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67bc5),
                        (char) (0xfe7c02cb ^ hlhhhll.bbbb00620062b()) ),
                        Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f4a),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608599) ) ) );
                failure = null;
                try {
                    try {
                        reportMethod.invoke( null, target );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    failure = e;
                }
                if ( failure == null )
                {
                    final int seed = this.xx007800780078x0078;
                    final long threadId = this.x0078xxx00780078;
                    final Class<?> updateClass = Class.forName( hhhhlll.b0062b00620062b0062( "",
                            (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b16),
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02cc) ) );
                    final String updateName = hhhhlll.b0062b00620062b0062( "",
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02dc),
                            (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f83) );
                    final Method updateMethod = updateClass.getMethod( updateName, int.class, long.class );
                    final Object updated;
                    try {
                        updated = updateMethod.invoke( null, seed, threadId );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final long storedSeed = this.xx007800780078x0078 = ( Integer ) updated;
                    final Method storeMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                            (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b6a),
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0297),
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02c9) ) )
                            .getMethod( hhhhlll.b0062b00620062b0062( "",
                            (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c021a),
                            (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b95) ), long.class );
                    try {
                        storeMethod.invoke( null, storedSeed );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return;
                }
            }
            else if ( failure instanceof Exception )
            {
                final int seed = this.xx007800780078x0078;
                final long threadId = this.x0078xxx00780078;
                final Class<?> updateClass = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608517),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02c9) ) );
                final String updateName = hhhhlll.b0062b00620062b0062( "",
                        (char) (0x2460851c ^ hhlhhll.bbb006200620062b()),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b96) );
                final Method updateMethod = updateClass.getMethod( updateName, int.class, long.class );
                final Object updated;
                try {
                    updated = updateMethod.invoke( null, seed, threadId );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final long storedSeed = this.xx007800780078x0078 = ( Integer ) updated;
                final Method storeMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x246085fd),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c022c),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f80) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67bfc),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540ff3),
                        (char) (0x24608593 ^ hhlhhll.bbb006200620062b()) ), long.class );
                try {
                    storeMethod.invoke( null, storedSeed );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }

            final int seed = this.xx007800780078x0078;
            final long threadId = this.x0078xxx00780078;
            final Class<?> updateClass = Class.forName( hhhhlll.b0062006200620062b0062( "",
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f5e),
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f8e),
                    (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02ca) ) );
            final String updateName = hhhhlll.b0062b00620062b0062( "",
                    (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02c1),
                    (char) (0x42e67b92 ^ hllhhll.bb0062006200620062b()) );
            final Method updateMethod = updateClass.getMethod( updateName, int.class, long.class );
            final Object updated;
            try {
                updated = updateMethod.invoke( null, seed, threadId );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final long storedSeed = this.xx007800780078x0078 = ( Integer ) updated;
            final Method storeMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                    (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0239),
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f83) ) )
                    .getMethod( hhhhlll.b0062006200620062b0062( "",
                    (char) (hhlhhll.bbb006200620062b() ^ 0x246085cd),
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f9a),
                    (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b95) ), long.class );
            try {
                storeMethod.invoke( null, storedSeed );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            throw failure;
        }
        catch ( final Throwable e ) { throw rethrow( e ); }
    }

    private void s0073s00730073s0073() throws Throwable
    {
        final Class<?> clazz = Class.forName( this.x0078007800780078x0078 );
        if ( this.xx0078xx00780078 != null )
        {
            final Method method = clazz.getMethod( this.xxxxx00780078, Context.class );
            final Context context = this.xx0078xx00780078;
            final int state = p007000700070ppp;
            if ( ( pppp0070pp + state ) * state % p00700070p0070pp != 0 )
            {
                final Method stateMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x246085e8),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608593) ) )
                        .getMethod( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f6c),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f89) ), new Class[0] );
                try {
                    p007000700070ppp = ( Integer ) stateMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method counterMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540fcf),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f87) ) )
                        .getMethod( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x2460850a),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b92) ), new Class[0] );
                try {
                    ppp00700070pp = ( Integer ) counterMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            final int nextState = p007000700070ppp;
            if ( ( pppp0070pp + nextState ) * nextState % p00700070p0070pp != 0 )
            {
                final Method stateMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0250),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c025a),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b90) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608597),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0201),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02c8) ), new Class[0] );
                try {
                    p007000700070ppp = ( Integer ) stateMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method counterMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540ff7),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f83) ) )
                        .getMethod( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x2460856c),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f81) ), new Class[0] );
                try {
                    ppp00700070pp = ( Integer ) counterMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            method.invoke( null, context );
        }
        else if ( !this.x00780078xx00780078.isEmpty() )
        {
            clazz.getMethod( this.xxxxx00780078, String.class ).invoke( null, this.x00780078xx00780078 );
        }
        else
        {
            clazz.getMethod( this.xxxxx00780078, new Class[0] ).invoke( null, new Object[0] );
        }
    }

    @Override
    public void run() {

        try {
            final int state = p007000700070ppp;
            final Method method = Class.forName( hhhhlll.b0062b00620062b0062( "",
                    (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02c4),
                    (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02cc) ) )
                    .getMethod( hhhhlll.b0062006200620062b0062( "",
                    (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b04),
                    (char) (hhlhhll.bbb006200620062b() ^ 0x24608521),
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f86) ), new Class[0] );
            final Object value;
            try {
                value = method.invoke( null, new Object[0] );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ( ( ( (Integer) value ).intValue() + state ) * p007000700070ppp % p00700070p0070pp != ppp00700070pp ) {
                final Method stateMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b47),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02ce) ) )
                        .getMethod( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f48),
                        (char) (0xfe7c02cc ^ hlhhhll.bbbb00620062b()) ), new Class[0] );
                try {
                    p007000700070ppp = ( Integer ) stateMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method counterMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x2460854d),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02c7) ) )
                        .getMethod( hhhhlll.b0062006200620062b0062( "",
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02a6),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b05),
                        (char) (0xfe7c02ce ^ hlhhhll.bbbb00620062b()) ), new Class[0] );
                try {
                    ppp00700070pp = ( Integer ) counterMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }

            final Method declaredMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                    (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c0246),
                    (char) (hhlhhll.bbb006200620062b() ^ 0x24608599) ) )
                    .getDeclaredMethod( hhhhlll.b0062006200620062b0062( "",
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540fa4),
                    (char) (hllhhll.bb0062006200620062b() ^ 0x42e67be6),
                    (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f82) ), new Class[0] );
            try {
                declaredMethod.invoke( this, new Object[0] );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final int nextState = p007000700070ppp;
            if ( ( pppp0070pp + nextState ) * nextState % p00700070p0070pp != ppp00700070pp ) {
                final Method stateMethod = Class.forName( hhhhlll.b0062006200620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b7f),
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b2e),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608591) ) )
                        .getMethod( hhhhlll.b0062b00620062b0062( "",
                        (char) (hllhhll.bb0062006200620062b() ^ 0x42e67b36),
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608595) ), new Class[0] );
                try {
                    p007000700070ppp = ( Integer ) stateMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final Method counterMethod = Class.forName( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x24608561),
                        (char) (hhhlhll.b00620062006200620062b() ^ 0x85540f84) ) )
                        .getMethod( hhhhlll.b0062b00620062b0062( "",
                        (char) (hhlhhll.bbb006200620062b() ^ 0x246085d0),
                        (char) (hlhhhll.bbbb00620062b() ^ 0xfe7c02cb) ), new Class[0] );
                try {
                    ppp00700070pp = ( Integer ) counterMethod.invoke( null, new Object[0] );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        catch ( final Throwable e ) { throw rethrow( e ); }

    }

    // Lets checked throwables pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }
}
