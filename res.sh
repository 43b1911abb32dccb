#!/bin/sh
# Links the resources of the app and its AARs, compiles their R classes, puts the AARs' classes on
# the class path and tells Robolectric where the linked resources are.
set -e
t=target
mkdir -p $t/r $t/classes/com/android/tools
res= pkgs=
for a in $t/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J $t/r -F $t/res.apk
javac -d $t/classes $(find $t/r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  src/main/AndroidManifest.xml $t/res.apk com.melsania.guide.freehd.tv_live_tips \
  > $t/classes/com/android/tools/test_config.properties
