#!/usr/bin/env bash
# Compiles the app's resources with the AARs' resources through Debian's aapt: R.java for the app's
# package, the extra packages that share its ids and every AAR's package, and the resource table
# (target/resources.ap_) that Robolectric reads through test_config.properties.
set -euo pipefail
root=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=() packages="live.stream.audio.voice.chat.cuddle.chatroom:com.facebook"
for d in "$aars"/*/; do
  name=$(basename "$d")
  case "$name" in
    com.android.support.*|android.arch.*) ;;  # classes only: AndroidX holds the same resources
    *) [ -d "$d/res" ] && args+=(-S "$d/res") ;;
  esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  --extra-packages "$packages" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" 2>&1 | { grep -v 'nothing matches overlay file' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ]
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
