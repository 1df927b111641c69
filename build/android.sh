#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar, and makes R and the resource package with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/test-classes target/generated-sources/r
S=(-S src/main/res); P=(); A=(-A src/main/assets)
for a in target/aar/*.aar; do
  d=target/aar-x/$(basename "$a" .aar); mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && S+=(-S "$d/res")
  [ -d "$d/assets" ] && A+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
for a in target/test-aar/*.aar; do
  [ -e "$a" ] || continue
  d=target/aar-x/$(basename "$a" .aar); mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/test-classes
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" \
  "${A[@]}" -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=zenralix.medical.provider
PROPS
