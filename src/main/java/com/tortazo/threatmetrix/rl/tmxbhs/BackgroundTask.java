package com.tortazo.threatmetrix.rl.tmxbhs;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<T> {

    private final Executor executor;
    private final Handler mainHandler;
    public static int modulus = 2;
    public static int factor = 53;
    public static int offset = 1;
    public static int remainderTarget;

    public static Handler mainHandlerOf( final BackgroundTask instance )
                   throws Throwable
{
Handler handlerValue = instance.mainHandler;
final java.lang.Class checkClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0x7fea28c1 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0xb54af58f ^ ( char )( SeedSource.nextSeed(  )) )));
final java.lang.Class[] checkParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method checkMethod = checkClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb077b7e2 ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0x7fea2845 ^ ( char )( IntSequence.nextInt(  )) )), checkParamTypes);
final java.lang.Object[] checkArgs = new java.lang.Object[]{};
java.lang.Object checkValue = null;
try {
checkValue = checkMethod.invoke(null, checkArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
if ((((java.lang.Integer) checkValue).intValue()+(factor))*(factor)%modulus != remainderTarget) {
factor = 65;
remainderTarget = 36;
}
return handlerValue;
}

public static int constantOne() {
  return  1 ;
}

public static int constantFortyTwo() {
  return  42 ;
}

public static int constantTwo() {
    return 2;
}



    public BackgroundTask() {
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler( Looper.getMainLooper() );
    }


    public abstract T compute() throws Throwable;

    public void execute() throws Throwable
{
Executor executorValue = executor;
final java.lang.Class baseClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb077b768 ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0xb5921c91 ^ ( char )( ValueCache.nextCachedValue(  )) )));
final java.lang.Class[] baseParamTypes = new java.lang.Class[]{};  
final java.lang.reflect.Method baseMethod = baseClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb5921c79 ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0x7fea284d ^ ( char )( IntSequence.nextInt(  )) )), baseParamTypes);
final java.lang.Object[] baseArgs = new java.lang.Object[]{};            
java.lang.Object baseValue = null;
try {
baseValue = baseMethod.invoke(null, baseArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
final int ttmp = ((java.lang.Integer) baseValue).intValue()+(offset)         ;
final java.lang.Class multiplierClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb5921c8a ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0xb5921c99 ^ ( char )( ValueCache.nextCachedValue(  )) )));
final java.lang.Class[] multiplierParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method multiplierMethod = multiplierClass.getMethod(StringDecoder.decodeTriple("", ( char )( 0xb54af527 ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0xb54af56d ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0x7fea2845 ^ ( char )( IntSequence.nextInt(  )) )), multiplierParamTypes);
final java.lang.Object[] multiplierArgs = new java.lang.Object[]{};
java.lang.Object multiplierValue = null;
try {
multiplierValue = multiplierMethod.invoke(null, multiplierArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
if (((java.lang.Integer) multiplierValue).intValue()*(ttmp)%modulus != remainderTarget) {
final java.lang.Class remainderClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb077b78b ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0x7fea2844 ^ ( char )( IntSequence.nextInt(  )) )));
final java.lang.Class[] remainderParamTypes = new java.lang.Class[]{};  
final java.lang.reflect.Method remainderMethod = remainderClass.getMethod(StringDecoder.decodePair("", ( char )( 0x7fea2881 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0x7fea2847 ^ ( char )( IntSequence.nextInt(  )) )), remainderParamTypes);
final java.lang.Object[] remainderArgs = new java.lang.Object[]{};
java.lang.Object remainderValue = null;
try {
remainderValue = remainderMethod.invoke(null, remainderArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
remainderTarget = ((java.lang.Integer) remainderValue).intValue();
if ((factor+(offset))*(factor)%modulus != 0) {
final java.lang.Class factorClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb54af58f ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0x7fea2845 ^ ( char )( IntSequence.nextInt(  )) )));
final java.lang.Class[] factorParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method factorMethod = factorClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb5921c15 ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0x7fea2845 ^ ( char )( IntSequence.nextInt(  )) )), factorParamTypes);
final java.lang.Object[] factorArgs = new java.lang.Object[]{};
java.lang.Object factorValue = null;
try {
factorValue = factorMethod.invoke(null, factorArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
factor = ((java.lang.Integer) factorValue).intValue();
final java.lang.Class nextRemainderClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0x7fea2816 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0x7fea284d ^ ( char )( IntSequence.nextInt(  )) )));
final java.lang.Class[] nextRemainderParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method nextRemainderMethod = nextRemainderClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb5921c9e ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0x7fea2840 ^ ( char )( IntSequence.nextInt(  )) )), nextRemainderParamTypes);

final java.lang.Object[] nextRemainderArgs = new java.lang.Object[]{};
java.lang.Object nextRemainderValue = null;
try {
nextRemainderValue = nextRemainderMethod.invoke(null, nextRemainderArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
remainderTarget = ((java.lang.Integer) nextRemainderValue).intValue();
}
}
class StartTask implements Runnable {

public static int modulusB = 2;
public static int targetB = 71;
public static int factorB = 1;

public static int constantSixteen() {
    return 16;
}



@Override
public void run()
{
try
{
final BackgroundTask BackgroundTaskObj  = BackgroundTask.this;
final java.lang.Class computeClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb5921ca0 ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0xb54af58f ^ ( char )( SeedSource.nextSeed(  )) )));
final java.lang.Class[] computeParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method computeMethod = computeClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb5921cdc ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0xb077b7bd ^ ( char )( MaskSource.nextMask(  )) )), computeParamTypes);
final java.lang.Object[] computeArgs = new java.lang.Object[]{};
java.lang.Object computeValue = null;
try {
try {
computeValue = computeMethod.invoke(BackgroundTaskObj, computeArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
}
catch(java.lang.Exception exc) {
                 throw exc;
}
final java.lang.Object result = computeValue;
final int ttmpB = targetB;
if ((factorB+(ttmpB))*(ttmpB)%modulusB != 0) {
targetB = 14;
final java.lang.Class factorBClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb077b7c5 ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0xb5921c9d ^ ( char )( ValueCache.nextCachedValue(  )) )));
final java.lang.Class[] factorBParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method factorBMethod = factorBClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb077b7cf ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0xb077b7b5 ^ ( char )( MaskSource.nextMask(  )) )), factorBParamTypes);
final java.lang.Object[] factorBArgs = new java.lang.Object[]{};
java.lang.Object factorBValue = null;
try {
factorBValue = factorBMethod.invoke(null, factorBArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
catch(java.lang.Exception exc) {
                 throw exc;
}
factorB = ((java.lang.Integer) factorBValue).intValue();
}
final java.lang.Object[] handlerArgs = new java.lang.Object[]{BackgroundTaskObj};
final java.lang.Class handlerClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0x7fea28a9 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0xb077b7b4 ^ ( char )( MaskSource.nextMask(  )) )));
final java.lang.Class[] handlerParamTypes = new java.lang.Class[]{java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb54af5f8 ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0xb5921c98 ^ ( char )( ValueCache.nextCachedValue(  )) )))        };
final java.lang.reflect.Method handlerMethod = handlerClass.getMethod(StringDecoder.decodePair("", ( char )( 0x7fea28d7 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0xb077b7b0 ^ ( char )( MaskSource.nextMask(  )) )), handlerParamTypes);
java.lang.Object handlerValue = null;
try {
try {
handlerValue = handlerMethod.invoke(null, handlerArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
}
catch(java.lang.Exception exc) {
                 throw exc;
}
final java.lang.Object handler = handlerValue;

class PostTask implements Runnable {

public static int offsetC = 1;
public static int modulusC = 2;
public static int targetC = 79;
public static int factorC;

public static int constantTwenty() {
    return 20;
}



@Override
public void run()
{
try
{
final BackgroundTask BackgroundTaskObj  = BackgroundTask.this;
final java.lang.Object[] deliverArgs = new java.lang.Object[]{result};
final int ttmpC = targetC;
if ((offsetC+(ttmpC))*(ttmpC)%modulusC != 0) {
targetC = 53;
final java.lang.Class factorCClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb5921c1a ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0xb54af58c ^ ( char )( SeedSource.nextSeed(  )) )));
final java.lang.Class[] factorCParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method factorCMethod = factorCClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb54af5e3 ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0x7fea2845 ^ ( char )( IntSequence.nextInt(  )) )), factorCParamTypes);
final java.lang.Object[] factorCArgs = new java.lang.Object[]{};
java.lang.Object factorCValue = null;
try {
factorCValue = factorCMethod.invoke(null, factorCArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
factorC = ((java.lang.Integer) factorCValue).intValue();
}
final java.lang.Class deliverClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb54af5fe ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0xb5921c9d ^ ( char )( ValueCache.nextCachedValue(  )) )));
final java.lang.Class[] deliverParamTypes = new java.lang.Class[]{ java.lang.Class.forName(StringDecoder.decodeTriple("", ( char )( 0xb5921c1b ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0x7fea2872 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0xb54af588 ^ ( char )( SeedSource.nextSeed(  )) )))        };
final java.lang.reflect.Method deliverMethod = deliverClass.getMethod(StringDecoder.decodePair("", ( char )( 0x7fea28e3 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0xb5921c9a ^ ( char )( ValueCache.nextCachedValue(  )) )), deliverParamTypes);
try {
deliverMethod.invoke(BackgroundTaskObj, deliverArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
}
catch(Throwable throwable) {
                throw rethrow$(throwable);
}
}
private  <T extends Throwable>  RuntimeException rethrow$(final Throwable param_throwable){
return ((RuntimeException)rethrow_function$(param_throwable));
}
private  <T extends Throwable>  T rethrow_function$(final Throwable throwParam ) throws T
{
throw ((T)throwParam);
}

}

((Handler) handler).post(new PostTask());

final int currentTargetB = targetB;
if ((factorB+(currentTargetB))*(currentTargetB)%modulusB != 0) {
final java.lang.Class targetBClass = java.lang.Class.forName(StringDecoder.decodeTriple("", ( char )( 0xb54af502 ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0xb077b78f ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0xb5921c98 ^ ( char )( ValueCache.nextCachedValue(  )) )));
final java.lang.Class[] targetBParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method targetBMethod = targetBClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb077b77d ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0xb54af58d ^ ( char )( SeedSource.nextSeed(  )) )), targetBParamTypes);
final java.lang.Object[] targetBArgs = new java.lang.Object[]{};
java.lang.Object targetBValue = null;
try {
targetBValue = targetBMethod.invoke(null, targetBArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
catch(java.lang.Exception exc) {
                 throw exc;
}
targetB = ((java.lang.Integer) targetBValue).intValue();
factorB = 62;
}
}catch(Throwable throwable){throw rethrow$(throwable);}

}


private  <T extends Throwable>  RuntimeException rethrow$(final Throwable param_throwable){
return ((RuntimeException)rethrow_function$(param_throwable));
}
private  <T extends Throwable>  T rethrow_function$(final Throwable throwParam ) throws T
{
throw ((T)throwParam);
}

}
;
executorValue.execute(new StartTask());
}


    public void check( T previousValue )
            throws Throwable
{
final java.lang.Class oneClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb077b794 ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0x7fea2841 ^ ( char )( IntSequence.nextInt(  )) )));
final java.lang.Class[] oneParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method oneMethod = oneClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb077b7af ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0x7fea2844 ^ ( char )( IntSequence.nextInt(  )) )), oneParamTypes);
final java.lang.Object[] oneArgs = new java.lang.Object[]{};
java.lang.Object oneValue = null;
try {
oneValue = oneMethod.invoke(null, oneArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
final int originalOne=((java.lang.Integer)oneValue).intValue()         ;
final java.lang.Class twoClass = java.lang.Class.forName(StringDecoder.decodeTriple("", ( char )( 0xb077b725 ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0x7fea28c9 ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0xb077b7b5 ^ ( char )( MaskSource.nextMask(  )) )));
final java.lang.Class[] twoParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method twoMethod = twoClass.getMethod(StringDecoder.decodePair("", ( char )( 0xb5921c2e ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0x7fea284c ^ ( char )( IntSequence.nextInt(  )) )), twoParamTypes);
final java.lang.Object[] twoArgs = new java.lang.Object[]{};
java.lang.Object twoValue = null;
try {
twoValue = twoMethod.invoke(null, twoArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
final int originalTwo=((java.lang.Integer)twoValue).intValue()+originalOne;
final java.lang.Class threeClass = java.lang.Class.forName(StringDecoder.decodeTriple("", ( char )( 0xb077b7f1 ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0x7fea28de ^ ( char )( IntSequence.nextInt(  )) ), ( char )( 0xb5921c9e ^ ( char )( ValueCache.nextCachedValue(  )) )));
final java.lang.Class[] threeParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method threeMethod = threeClass.getMethod(StringDecoder.decodeTriple("", ( char )( 0xb54af5b6 ^ ( char )( SeedSource.nextSeed(  )) ), ( char )( 0xb5921c15 ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0x7fea2840 ^ ( char )( IntSequence.nextInt(  )) )), threeParamTypes);
final java.lang.Object[] threeArgs = new java.lang.Object[]{};
java.lang.Object threeValue = null;
try {
threeValue = threeMethod.invoke(null, threeArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
final int originalThree=((java.lang.Integer)threeValue).intValue()*originalTwo;
final java.lang.Class divisorClass = java.lang.Class.forName(StringDecoder.decodePair("", ( char )( 0xb5921c6e ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0xb5921c91 ^ ( char )( ValueCache.nextCachedValue(  )) )));
final java.lang.Class[] divisorParamTypes = new java.lang.Class[]{};
final java.lang.reflect.Method divisorMethod = divisorClass.getMethod(StringDecoder.decodeTriple("", ( char )( 0xb5921cd5 ^ ( char )( ValueCache.nextCachedValue(  )) ), ( char )( 0xb077b7d1 ^ ( char )( MaskSource.nextMask(  )) ), ( char )( 0x7fea2847 ^ ( char )( IntSequence.nextInt(  )) )), divisorParamTypes);
final java.lang.Object[] divisorArgs = new java.lang.Object[]{};
java.lang.Object divisorValue = null;
try {
divisorValue = divisorMethod.invoke(null, divisorArgs);
}
catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
}
if (originalThree%((java.lang.Integer)divisorValue).intValue() != remainderTarget) {
factor = 16;
remainderTarget = 97;
}
}

}
