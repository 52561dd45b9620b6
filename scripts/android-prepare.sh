#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and links the app's resources with every AAR's in one aapt run:
# R for the app and each library package, and the resources .ap_ that Robolectric loads.
set -euo pipefail
out="$1"; root="$(cd "$(dirname "$0")/.." && pwd)"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/aar-x"
res_args=(); pkgs=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    # lifecycle 2.3 and savedstate 1.1 use aapt2's short <id name="x"/>, which aapt 1 can't read
    [ -d "$dir/res/values" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
  fi
  [ -f "$dir/classes.jar" ] && (cd "$out/classes" && unzip -q -o "$dir/classes.jar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$out"/aar-test/*.aar; do  # test-only AARs (androidx.test) go on the test class path
  [ -e "$aar" ] || continue
  unzip -q -o -j "$aar" classes.jar -d "$out/aar-x/test" && (cd "$out/test-classes" && unzip -q -o "$out/aar-x/test/classes.jar")
done
gen="$out/generated-sources/r"; tmp="$out/generated-sources/r-tmp"
rm -rf "$gen" "$tmp"; mkdir -p "$gen" "$tmp"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
  --extra-packages "$extra" -J "$tmp" -F "$out/resources.ap_"
# the app's R goes outside com/jalvetec/onkar/ so that the compiler's exclude of the first commit's R.java misses it
mkdir -p "$gen/app"; mv "$tmp/com/jalvetec/onkar" "$gen/app/"; cp -r "$tmp"/. "$gen/"; rm -rf "$tmp"
echo "android_resource_apk=$out/resources.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
