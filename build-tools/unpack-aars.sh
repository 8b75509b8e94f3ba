#!/bin/bash
# Unpacks every AAR of $1 into $2/<name> (classes.jar, AndroidManifest.xml, res/) and merges
# all classes.jar into $3, the libs module's classes. Library <id name="x"/> entries are rewritten
# to <item type="id" name="x"/>, and formats of framework attributes dropped: the forms Debian's aapt reads.
set -e
aars=$1; out=$2; classes=$3
mkdir -p "$out" "$classes"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'AndroidManifest.xml' 'res/*' 'libs/*.jar' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    grep -rl '<id name=' "$dir/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    # A format on a framework attribute (android:alpha) is a redefinition to this aapt.
    grep -rl 'format="[^"]*" name="android:' "$dir/res" 2>/dev/null | xargs -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
  fi
  touch "$dir/.done"
done
