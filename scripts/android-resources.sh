#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AAR libraries that target/aars holds, puts their
# classes into target/classes and compiles the app's and the libraries' resources with Debian's aapt
# into R classes (target/generated-sources/r) and target/android/resources.ap_ (with the assets),
# which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/aar" target/classes target/generated-sources/r
res_args=()
packages=()
for aar in target/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qqo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
