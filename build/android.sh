#!/usr/bin/env bash
# The Android build steps Maven lacks.
#   resources: unpack every AAR's classes into target/classes, link all resources with aapt into R (and the
#              ButterKnife R2 copies), write Robolectric's test_config.properties.
#   host:      the parts the JVM host needs: sun.misc.BASE64Decoder for --patch-module, native-lib for JNI.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
modules=com.lannotor.xylophone.basemodule:com.lannotor.xylophone.teacher.tworkbenchmodule:com.lannotor.xylophone.teacher.tminemodule:com.lannotor.xylophone.teacher.tmessagemodule:com.lannotor.xylophone.musicmodule

resources() {
  local work=$target/aar-unpacked res=() packages=()
  rm -rf "$work" "$target/generated-sources/r"
  mkdir -p "$work" "$target/classes" "$target/generated-sources/r"
  for aar in "$target"/aar/*.aar; do
    local name dir
    name=$(basename "$aar" .aar)
    dir=$work/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [[ -f $jar ]] && unzip -qo "$jar" -d "$target/classes"; done
    # the old support library is on the class path for ARouter only: its resources stay out
    [[ $name == support-* ]] && continue
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  local extra
  extra=$(IFS=:; echo "${packages[*]}"):$modules
  aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --auto-add-overlay --extra-packages "$extra:com.bigkoo.pickerview" -F "$target/resources.ap_"
  # ButterKnife's R2: a copy of each module's R under the other name
  local pkg dir
  for pkg in ${modules//:/ } com.lannotor.xylophone.teacher; do
    dir=$target/generated-sources/r/${pkg//.//}
    sed 's/\bclass R\b/class R2/; s/\bR\./R2./g' "$dir/R.java" > "$dir/R2.java"
  done
  mkdir -p "$target/test-classes/com/android/tools"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.lannotor.xylophone.teacher
EOF
}

host() {
  mkdir -p "$target/patch/sun/misc" "$target/native"
  cp "$target"/classes/sun/misc/*.class "$target/patch/sun/misc/"
  local jhome
  jhome=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" -o "$target/native/libnative-lib.so" \
    "$base/stubs/native/native-lib.c"
}

"$1"
