#!/bin/sh -e
# Compiles, packs the resources under R's ids into target/res.apk, tests.
mvn test-compile
mkdir -p target/res/values
awk -F'[ =;]+' 'BEGIN{print "<resources>"} /class [a-z]/{t=$6} /int/{print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/dorlatec/yam/R.java >target/res/values/public.xml
m=~/.m2/repository
a=14-robolectric-10818077
aapt p -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $m/org/robolectric/android-all/$a/android-all-$a.jar -F target/res.apk
unzip -qo $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
