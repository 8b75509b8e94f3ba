#!/bin/bash
# Runs Debian's aapt over the app's res and every library's res: R.java for li.yapp.sdk and each
# library package, the packed resources (app.ap_) and Robolectric's test_config.properties.
# Usage: aapt.sh <libs/target/aars> <src/main> <target> <generated R dir>
set -e
aars=$1; main=$2; target=$3; gen=$4
mkdir -p "$gen" "$target/classes/com/android/tools"
args=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d "$main/assets" ] && assets=(-A "$main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  "${assets[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/app.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$target/app.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=li.yapp.sdk
EOT
