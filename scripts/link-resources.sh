#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars, puts their classes where javac and the tests
# see them, links the app's resources with theirs through aapt2 (R for com.ls.android and each
# library package) and tells Robolectric where the linked app is.
set -euo pipefail
target=${1:-target}
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
classes=$target/aar-classes
work=$target/res-build
gen=$target/generated-sources/r
mkdir -p "$classes" "$work" "$gen"

packages=()
resargs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qqo "$jar" -d "$classes" -x "META-INF/*" || [ $? = 11 ]
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$work/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
    resargs+=(-R "$work/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

mkdir -p "$target/classes" && cp -rn "$classes/." "$target/classes/"

rm -f "$work/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/app.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  -A "$base/src/main/assets" "${resargs[@]}" -R "$work/app.zip" --auto-add-overlay --java "$gen" --extra-packages "$extra"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/app.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.ls.android
PROPS
