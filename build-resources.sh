#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aars-*,
# puts their classes on the class path, and links the app's resources with theirs through aapt 1,
# which writes R.java for the app and every library package and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
target=$base/target
rm -rf "$target/aar" "$target/generated-sources/aapt" "$target/gen-res"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/gen-res/values"

resources=()
packages=()
for kind in main test; do
  classes=$target/classes
  [ "$kind" = test ] && classes=$target/test-classes
  for aar in $(ls "$target/aars-$kind"/*.aar 2>/dev/null | sort); do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
    done
    [ "$kind" = main ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
      # aapt 1 does not read three aapt2 forms found in these libraries' values.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
      resources+=(-S "$dir/res")
    fi
  done
done

# Forward @id/ references to ids that are declared nowhere else are declared here.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$target/aar"/*/res "$base/src/main/res" 2>/dev/null \
    | sed 's#@id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$target/gen-res/values/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 23 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resources[@]}" -S "$target/gen-res" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
